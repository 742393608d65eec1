/*
 * Shows the signed-in user's album photos as a plain list of inflated items. main() requests the
 * photo URLs once, and on a successful reply it adds one view per URL to the container and loads
 * each image with Glide. Nothing is reloaded or removed afterwards.
 */
package com.galdaza.main.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.main.R;
import com.galdaza.main.http.MainHttpUtil;

/**
 * 我的相册：列出我上传到相册的照片
 */
public class MyPhotoActivity extends AbsActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_photo;
    }

    @Override
    protected void main() {
        setTitle(getString(R.string.my_photo_title));
        final ViewGroup container = findViewById(R.id.container);
        MainHttpUtil.getMyPhotos(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Any nonzero code is treated as failure: the server message is shown and the
                // container stays empty.
                if (code != 0) {
                    ToastUtil.show(msg);
                    return;
                }
                LayoutInflater inflater = LayoutInflater.from(mContext);
                for (String url : info) {
                    View item = inflater.inflate(R.layout.item_photo_wall_choose, container, false);
                    // The check mark in this item layout is hidden here, and items keep the order
                    // of the reply.
                    item.findViewById(R.id.check).setVisibility(View.GONE);
                    Glide.with(mContext).load(url).into((ImageView) item.findViewById(R.id.img));
                    container.addView(item);
                }
            }
        });
    }
}
