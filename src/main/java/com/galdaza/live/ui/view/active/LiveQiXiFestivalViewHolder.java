/*
 * Shows an activity progress panel in a live room: upData fills the progress bar counts and
 * colours and the background icon from an ActiveNotifyAllBean, or removes the panel when given
 * null. Tapping the group posts LiveFloatEvent and opens the stored page URL in WebViewActivity
 * with roomId, uid and token appended as query parameters. init must run before upData, since it
 * binds the views that upData fills.
 */
package com.galdaza.live.ui.view.active;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.WebViewActivity;
import com.galdaza.common.bean.ActiveNotifyAllBean;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.common.widget.CustomProgressBar;
import com.galdaza.live.R;
import com.galdaza.live.bean.LiveFloatEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播间七夕
 */
public class LiveQiXiFestivalViewHolder extends AbsViewHolder implements View.OnClickListener {
    private FrameLayout fl_group;
    private CustomProgressBar progressbar;
    private String h5Url;
    private String mRoomId;
    private ImageView ivbg;

    public LiveQiXiFestivalViewHolder(Context context, ViewGroup parentView, String roomId) {

        super(context, parentView);
        this.mRoomId = roomId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_qixi_festival;
    }

    @Override
    public void init() {
        fl_group = findViewById(R.id.fl_group);
        progressbar = findViewById(R.id.progressbar);
        fl_group.setOnClickListener(this);

        ivbg = findViewById(R.id.iv_bg);

    }

    /**
     * A null bean removes the panel from its parent instead of updating it.
     */
    public void upData( ActiveNotifyAllBean allBean) {
        if (null == allBean) {
            removeFromParent();
            return;
        }

        h5Url = allBean.getAppUrl();

        int max = allBean.getMax();
        int number = allBean.getNumber();
        allBean.getPercent();


        // The bar is given the maximum and the current count; its two colours come from the bean's
        // background and foreground colours.
        progressbar.setMaxCount(max);
        progressbar.setCurrentCount(number);

        progressbar.setPercentColorOne(allBean.getBackgroundColor());
        progressbar.setPercentColorTwo(allBean.getProspectColor());


        String appVerticaIcon = allBean.getAppVerticaIcon();
        //显示图标
        ImgLoader.display( ivbg.getContext(),appVerticaIcon,ivbg);


    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_group) {

            EventBus.getDefault().post(new LiveFloatEvent());

            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            StringBuilder b=new StringBuilder();

            // Picks "&" when the URL already has a query and "?" otherwise, e.g. "page?x=1"
            // becomes "page?x=1&roomId=…&uid=…&token=…".
            b.append(h5Url)
                    .append(h5Url != null && h5Url.contains("?") ? "&" : "?").append("roomId=").append(mRoomId)
                    .append("&uid=").append( CommonAppConfig.getInstance().getUserBean().getId())
                    .append("&token=").append( CommonAppConfig.getInstance().getToken());

            intent.putExtra("url", b.toString());
            getActivity().startActivity(intent);
        }
    }
}
