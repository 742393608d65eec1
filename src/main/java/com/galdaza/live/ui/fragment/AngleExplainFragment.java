/*
 * Bottom-anchored dialog that shows a rule image. On init it requests the rule data, reads
 * "rule_detail" from the first info element, and loads that value with Glide into iv_detail only
 * when it starts with "http" and mContext is set; otherwise the image view stays as laid out. The
 * back button only dismisses.
 */
package com.galdaza.live.ui.fragment;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.live.R;
import com.galdaza.live.http.LiveHttpUtil;

public class AngleExplainFragment extends AbsDialogFragment implements View.OnClickListener {

    private ImageView iv_detail;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_angle_explain;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialogNc;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * 自定义宽高
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.leftToRightAnim);  //添加动画效果
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;   //在底部
        window.setAttributes(params);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int dialogHeight = metrics.heightPixels;
        // Height is the screen width times 1.25, e.g. 1080 px wide gives 1350 px, whatever the
        // screen height.
        window.setLayout(metrics.widthPixels, (int) (metrics.widthPixels * 1.25));
    }

    @Override
    public void init() {
        findViewById(R.id.iv_angle_back).setOnClickListener(this);
        iv_detail = findViewById(R.id.iv_detail);
        initData();
    }

    @Override
    public void initData() {
       LiveHttpUtil.getRuleAngle(new HttpCallback() {
           @Override
           public void onSuccess(int code, String msg, String[] info) {
               if(code==0){
                   if(info!=null && info.length > 0){
                       // Only the first info element is read; any further elements are ignored.
                       JSONObject jsonObject = JSON.parseObject(info[0]);
                       // Without this key nothing is loaded and the image view keeps its layout
                       // content.
                       if (jsonObject.containsKey("rule_detail")){
                           String imagePath = jsonObject.getString("rule_detail");
                           // Any value beginning with "http", including "https" ones, passes;
                           // relative paths or other schemes are not loaded.
                           if (imagePath.startsWith("http") || imagePath.startsWith("https")) {
                               // Skips the load when mContext is null, since Glide.with needs a
                               // context.
                               if (mContext != null) {
                                   RequestOptions options = new RequestOptions();
                                   options.diskCacheStrategy(DiskCacheStrategy.ALL);//保存图片到磁盘缓存
                                   // SIZE_ORIGINAL decodes the image at its own pixel size instead
                                   // of the view's measured size.
                                   options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                                   options.format(DecodeFormat.PREFER_ARGB_8888);//保证图片质量
                                   // applyDefaultRequestOptions sets these options as defaults on
                                   // the request manager for mContext, so the disk caching,
                                   // original size and ARGB_8888 format apply to this load.
                                   Glide.with(mContext).applyDefaultRequestOptions(options)
                                           .load(imagePath)
                                           .into(iv_detail);
                               }
                           }
                       }
                   }

               }
           }
       });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_angle_back) {
            dismiss();
        }
    }
}
