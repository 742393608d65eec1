/*
 * Gives DressUpTabFragment the beautiful-horn details: the page request, the adapter, the checked
 * flag, and the status. The status is stored in the bean's isUsed field, so the base class's
 * "1"/"0" sync reads and writes isUsed. Status posts arrive as BeautifulHornEvent and go through
 * onStatusEvent.
 */
package com.galdaza.main.fragment;

import android.widget.BaseAdapter;

import com.galdaza.common.http.HttpCallback;
import com.galdaza.main.activity.DressUpActivity;
import com.galdaza.main.adapter.BeautifulHornAdapter;
import com.galdaza.main.bean.BeautifulHornBean;
import com.galdaza.main.event.BeautifulHornEvent;
import com.galdaza.main.event.DressUpCommitEvent;
import com.galdaza.main.http.MainHttpUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 靓号：分页的格子，选中的一项以 type 6 的 DressUpCommitEvent 交给装扮页
 */
public class BeautifulHornFragment extends DressUpTabFragment<BeautifulHornBean> implements BeautifulHornAdapter.OnBeautifulHorn {

    public BeautifulHornFragment() {
        // Tab index 6; fillEvent puts the same number in the event type.
        super(BeautifulHornBean.class, 6);
    }

    @Override
    protected void getList(int page, HttpCallback callback) {
        MainHttpUtil.getBeautifulHornList(page, callback);
    }

    @Override
    protected BaseAdapter createAdapter(List<BeautifulHornBean> list) {
        BeautifulHornAdapter adapter = new BeautifulHornAdapter(getActivity(), list);
        // The adapter reports cell taps back through this fragment.
        adapter.setOnBeautifulHorn(this);
        return adapter;
    }

    @Override
    protected boolean isDressUpIng() {
        // Reads a static flag on DressUpActivity that all instances share.
        return DressUpActivity.isHaveBeatifulNum;
    }

    @Override
    protected boolean isChecked(BeautifulHornBean bean) {
        return bean.isChecked();
    }

    @Override
    protected void setChecked(BeautifulHornBean bean, boolean checked) {
        bean.setChecked(checked);
    }

    @Override
    protected String getStatus(BeautifulHornBean bean) {
        // Wearing state comes from isUsed, not from a status field.
        return bean.getIsUsed();
    }

    @Override
    protected void setStatus(BeautifulHornBean bean, String status) {
        bean.setIsUsed(status);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBeautifulHornEvent(BeautifulHornEvent event) {
        // Delivered on the main thread because the base method updates the adapter and the scroll
        // view.
        onStatusEvent(event.getPosition(), event.getStatus());
    }

    @Override
    protected void fillEvent(DressUpCommitEvent event, BeautifulHornBean bean) {
        event.setCanIntent(bean.getIsClick() == 1);
        event.setId(bean.getId());
        event.setLink(bean.getLink());
        // Concatenation makes a null isUsed into the text "null".
        event.setStatus(bean.getIsUsed() + "");
        event.setName(bean.getName());
        event.setTime(bean.getUserLimitTime());
        // The mobile number, picture and colours go into the beautiful-horn fields that no other
        // tab fills.
        event.setBeautifulId(bean.getMobileNumber());
        event.setBeautifuPic(bean.getPicture());
        event.setBeautifuColor(bean.getColours());
        event.setType(6);
    }
}
