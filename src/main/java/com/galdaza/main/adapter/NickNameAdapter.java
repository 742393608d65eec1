/*
 * Adapts NickNameBean to DressUpGridAdapter by implementing its accessors. Status "1" means in
 * use, and the checked position is forwarded to an optional OnNickName listener.
 */
package com.galdaza.main.adapter;

import android.content.Context;

import com.galdaza.main.bean.NickNameBean;

import java.util.List;

/**
 * 彩色昵称
 */
public class NickNameAdapter extends DressUpGridAdapter<NickNameBean> {

    private OnNickName mListener;

    public NickNameAdapter(Context context, List<NickNameBean> list) {
        super(context, list);
    }

    public void setOnNickName(OnNickName listener) {
        mListener = listener;
    }

    @Override
    protected String getPicture(NickNameBean bean) {
        return bean.getPicture();
    }

    @Override
    protected String getName(NickNameBean bean) {
        return bean.getName();
    }

    @Override
    protected String getTime(NickNameBean bean) {
        return bean.getUser_limit_time();
    }

    @Override
    protected boolean isUsing(NickNameBean bean) {
        // String comparison; a null or any other status gives false.
        return "1".equals(bean.getStatus());
    }

    @Override
    protected boolean isChecked(NickNameBean bean) {
        return bean.isChecked();
    }

    /**
     * Silently ignored when setOnNickName has not been called.
     */
    @Override
    protected void onItemChecked(int position) {
        if (mListener != null) {
            mListener.onItemChecked(position);
        }
    }

    public interface OnNickName {
        void onItemChecked(int position);
    }
}
