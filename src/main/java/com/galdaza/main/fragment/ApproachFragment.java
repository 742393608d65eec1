/*
 * Gives DressUpTabFragment the approach-effect details: which page request to send, which adapter
 * to build, where ApproachBean keeps its checked and status flags, and how an item fills the
 * commit event. Status posts arrive as ApproachEvent and pass into the base class's list sync.
 */
package com.galdaza.main.fragment;

import android.widget.BaseAdapter;

import com.galdaza.common.http.HttpCallback;
import com.galdaza.main.activity.DressUpActivity;
import com.galdaza.main.adapter.ApproachAdapter;
import com.galdaza.main.bean.ApproachBean;
import com.galdaza.main.event.ApproachEvent;
import com.galdaza.main.event.DressUpCommitEvent;
import com.galdaza.main.http.MainHttpUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 进场特效：分页的格子，选中的一项以 type 2 的 DressUpCommitEvent 交给装扮页
 */
public class ApproachFragment extends DressUpTabFragment<ApproachBean> implements ApproachAdapter.OnApproach {

    public ApproachFragment() {
        // A DressUpIngEvent from this tab carries index 2.
        super(ApproachBean.class, 2);
    }

    @Override
    protected void getList(int page, HttpCallback callback) {
        MainHttpUtil.getApproachList(page, callback);
    }

    @Override
    protected BaseAdapter createAdapter(List<ApproachBean> list) {
        ApproachAdapter adapter = new ApproachAdapter(getActivity(), list);
        // The adapter reports cell taps back through this fragment.
        adapter.setOnApproach(this);
        return adapter;
    }

    @Override
    protected boolean isDressUpIng() {
        // Reads a static flag on DressUpActivity, so every instance sees the same value.
        return DressUpActivity.isHaveMount;
    }

    @Override
    protected boolean isChecked(ApproachBean bean) {
        return bean.isChecked();
    }

    @Override
    protected void setChecked(ApproachBean bean, boolean checked) {
        bean.setChecked(checked);
    }

    @Override
    protected String getStatus(ApproachBean bean) {
        return bean.getStatus();
    }

    @Override
    protected void setStatus(ApproachBean bean, String status) {
        bean.setStatus(status);
    }

    /**
     * MAIN thread mode delivers on the UI thread, which onStatusEvent needs because it updates the
     * adapter and scrolls a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApproachEvent(ApproachEvent event) {
        onStatusEvent(event.getPosition(), event.getStatus());
    }

    @Override
    protected void fillEvent(DressUpCommitEvent event, ApproachBean bean) {
        event.setCanIntent(bean.getIsClick() == 1);
        event.setId(bean.getStr_id());
        event.setLink(bean.getLink());
        // String concatenation turns a null status into the text "null" rather than leaving it
        // null.
        event.setStatus(bean.getStatus() + "");
        event.setName(bean.getName());
        event.setChannel(bean.getDesc());
        event.setTime(bean.getUser_limit_time());
        event.setSvagUrl(bean.getSwf());
        // Matches the type 2 that getApproachList sends to the server.
        event.setType(2);
    }
}
