/*
 * Shows a festival progress card in a live room. updateData copies max, number and percent into
 * the bar and label and stores the event page link; a null bean removes the card instead. A tap
 * opens that page in WebViewActivity with the room id, the current user's id and the token added
 * as query parameters.
 */
package com.galdaza.live.ui.view.active;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.WebViewActivity;
import com.galdaza.common.bean.ActiveNotifyAllBean;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.LiveFloatEvent;
import com.galdaza.live.widet.SeekBarAndTextNoThumbSmall;

import org.greenrobot.eventbus.EventBus;

public class LiveFestival520ViewHolder extends AbsViewHolder implements View.OnClickListener {

    private SeekBarAndTextNoThumbSmall festival_seekbar;
    private ImageView iv_festival;
    private TextView tv_progress;

    private String h5Url;
    /**
     * Fixed at construction and added to the page URL on every tap.
     */
    private String mRoomId;

    public LiveFestival520ViewHolder(Context context, ViewGroup parentView,String roomId) {
        super(context, parentView);
        mRoomId = roomId;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_festival_520;
    }

    @Override
    public void init() {
        iv_festival = findViewById(R.id.iv_festival);
        festival_seekbar = findViewById(R.id.festival_seekbar);
        tv_progress = findViewById(R.id.tv_progress);


        findViewById(R.id.rl_festival).setOnClickListener(this);
    }

    public void updateData(ActiveNotifyAllBean bean) {
        // A null bean detaches the card and leaves the earlier values and URL untouched.
        if (bean == null) {
            removeFromParent();
            return;
        }
        int max = bean.getMax();
        int number = bean.getNumber();
        int percent = bean.getPercent();
        if (iv_festival != null) {
            // The link is stored only once init has bound the image view.
            h5Url = bean.getAppUrl();
        }
        // These calls use views bound in init, so updateData must come after it.
        festival_seekbar.setMax(max);
        festival_seekbar.setProgress(number);
        tv_progress.setText(percent + "%");
    }

    @Override
    public void onClick(View view) {
        // Taps do nothing until updateData has stored a non-empty link.
        if (h5Url == null) return;
        if (h5Url.isEmpty()) return;
            EventBus.getDefault().post(new LiveFloatEvent());
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            // Adds "&" when the link already has a query and "?" otherwise; e.g. "page?a=1"
            // becomes "page?a=1&roomId=R&uid=U&token=T".
            intent.putExtra("url", h5Url + (h5Url.contains("?") ? "&" : "?") + "roomId=" + mRoomId + "&uid=" + CommonAppConfig.getInstance().getUserBean().getId() + "&token=" + CommonAppConfig.getInstance().getToken());
        getActivity().startActivity(intent);

    }
}
