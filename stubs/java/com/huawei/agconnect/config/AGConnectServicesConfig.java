// Stand-in for Huawei AppGallery Connect (com.huawei.agconnect.config.AGConnectServicesConfig), which
// Huawei ships only through its own repository: reads a value by its "section/key" path from the
// app's agconnect-services.json asset, or null when the app has none.
package com.huawei.agconnect.config;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AGConnectServicesConfig {

    private final JSONObject config;

    private AGConnectServicesConfig(JSONObject config) {
        this.config = config;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        JSONObject config = null;
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int count; (count = in.read(buffer)) != -1; ) out.write(buffer, 0, count);
            config = JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            config = null;
        }
        return new AGConnectServicesConfig(config);
    }

    public String getString(String path) {
        Object node = config;
        for (String key : path.split("/")) {
            if (!(node instanceof JSONObject)) return null;
            node = ((JSONObject) node).get(key);
        }
        return node == null ? null : node.toString();
    }
}
