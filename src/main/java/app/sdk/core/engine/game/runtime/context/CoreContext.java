/*
 * Persists per-game package records as fastjson strings in one private SharedPreferences file.
 * Each game has one key, formed from a prefix and its mgId.
 */
package app.sdk.core.engine.game.runtime.context;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import app.runtime.pkg.PkgInfo;

/**
 * SDK 的持久存储：core 信息（preferences 里的 sudrt_game_core_info）与已缓存游戏包的记录。
 */
public class CoreContext {
    private static final String PKG_PREFIX = "sudrt_pkg_";
    public final SharedPreferences preferences;

    public CoreContext(Context context) {
        this.preferences = context.getSharedPreferences("sud_mgp_runtime", Context.MODE_PRIVATE);
    }

    public PkgInfo getPkgInfo(String mgId) {
        String json = preferences.getString(PKG_PREFIX + mgId, null);
        return json == null ? null : JSON.parseObject(json, PkgInfo.class);
    }

    public void savePkgInfo(PkgInfo info) {
        // commit writes synchronously. A long mgId gives the same decimal key as the String form
        // read by getPkgInfo.
        preferences.edit().putString(PKG_PREFIX + info.mgId, JSON.toJSONString(info)).commit();
    }

    public void removePkgInfo(long mgId) {
        preferences.edit().remove(PKG_PREFIX + mgId).commit();
    }

    /** 所有记录，最久未用的在前。 */
    public List<PkgInfo> getAllPkgInfos() {
        List<PkgInfo> list = new ArrayList<>();
        for (Map.Entry<String, ?> e : preferences.getAll().entrySet()) {
            if (e.getKey().startsWith(PKG_PREFIX)) {
                // Every prefixed entry is parsed, and the other keys in the file are skipped.
                list.add(JSON.parseObject(String.valueOf(e.getValue()), PkgInfo.class));
            }
        }
        list.sort(new Comparator<PkgInfo>() {
            @Override
            public int compare(PkgInfo a, PkgInfo b) {
                // Sorts by ascending lastUsedTime, so a record used at 100 comes before one used
                // at 200.
                return Long.compare(a.lastUsedTime, b.lastUsedTime);
            }
        });
        return list;
    }
}
