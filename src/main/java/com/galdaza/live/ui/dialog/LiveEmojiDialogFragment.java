/*
 * Bottom-anchored dialog that fetches the emoji list and shows it in a paged ViewPager, with one
 * radio-button indicator per page. It then sends the chosen emoji to the live room chat.
 * onActivityCreated wires up the pager and starts loadData. The response is parsed into EmojiBean
 * objects and handed to showGiftList, which builds the adapter and the indicators. When the
 * adapter reports a checked emoji, onItemChecked sends it with the room ids from the constructor
 * and closes the dialog.
 */
package com.galdaza.live.ui.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.interfaces.OnItemClickListener;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.im.http.ImHttpUtil;
import com.galdaza.live.R;
import com.galdaza.live.adapter.ChatEmojiPagerAdapter;
import com.galdaza.live.bean.EmojiBean;
import com.galdaza.live.http.LiveHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveEmojiDialogFragment extends AbsDialogFragment implements View.OnClickListener, OnItemClickListener<String>, ChatEmojiPagerAdapter.ActionListener {
    private static final String TAG = "LiveEmojiDialogFragment";

    /**
     * Room ids given at construction and passed unchanged to sendChat.
     */
    private String roomId;

    private String bigRoomId;

    private View mLoading;
    private RadioGroup mRadioGroup;
    private ViewPager mViewPager;
    private ActionListener mActionListener;
    private ChatEmojiPagerAdapter mLiveGiftPagerAdapter;
    private Handler mHandler;
    private HttpCallback mSendGiftCallback;



    public LiveEmojiDialogFragment(String roomId, String bigRoomId) {
        this.roomId = roomId;
        this.bigRoomId = bigRoomId;
    }






    @Override
    protected int getLayoutId() {
        return R.layout.dialog_emoji;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }



    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full-width dialog anchored to the bottom of the screen, using the bottom-to-top
        // animation.
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mLoading = findViewById(R.id.loading);
        mViewPager = mRootView.findViewById(R.id.viewPager);
        // Keeps up to five pages on each side of the current one alive instead of recreating them.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The null check covers a page change before mRadioGroup is looked up.
                // getChildAt(position) relies on showGiftList adding exactly one button per page,
                // in page order.
                if (mRadioGroup != null) {
                    RadioButton radioButton = (RadioButton) mRadioGroup.getChildAt(position);
                    radioButton.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
        });
        mRadioGroup = mRootView.findViewById(R.id.radio_group);
        // Loading starts only after the pager and radio group are found, since showGiftList uses
        // both.
        loadData();
    }

    private void loadData() {

        ImHttpUtil.getEmojiList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccess: code:"+code+msg);
                // A non-zero code shows the server message as a toast and builds no pager. An
                // empty info array likewise leaves the pager empty.
                if (code != 0) {
                    ToastUtil.show(msg);
                    return;
                }
                if (code == 0 && info.length>0) {
                    JSON.parseObject(info[0]);
                    Log.e(TAG, "getEmojiList onSuccess: "+info.length);
                    List<EmojiBean> giftList = new ArrayList<>();
                    // Each info entry is a JSON object string, parsed into one EmojiBean; the
                    // response order is kept.
                    for (int i=0;i<info.length;i++){
                        Log.e(TAG, "getEmojiList："+"onSuccess: "+info[i]);
                        giftList.add(JSONObject.parseObject(info[i],EmojiBean.class));
                    }

                    showGiftList(giftList);
                }
            }

            @Override
            public void onFinish() {
                // Hides the loading view when the request finishes, whatever the result code.
                if (mLoading != null) {
                    mLoading.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    private void showGiftList(List<EmojiBean> giftList) {
        // mContext is set to null in onDestroy, so a response arriving after destruction builds
        // nothing.
        if (mContext != null) {
            mLiveGiftPagerAdapter = new ChatEmojiPagerAdapter(mContext, giftList);
            mLiveGiftPagerAdapter.setActionListener(this);
            mViewPager.setAdapter(mLiveGiftPagerAdapter);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // One indicator per page the adapter reports. Only the first starts checked, matching
            // the pager's initial page.
            int count = mLiveGiftPagerAdapter.getCount();
            RadioButton radioButton;
            for (int i = 0; i < count; i++) {
                radioButton = (RadioButton) inflater.inflate(R.layout.view_chat_indicator, mRadioGroup, false);
                // Each button gets an id offset from its page index, so the ids stay distinct
                // across pages.
                radioButton.setId(i + 10000);
                if (i == 0) {
                    radioButton.setChecked(true);
                }
                mRadioGroup.addView(radioButton);
            }
        }
    }




    @Override
    public void onDestroy() {
        // Drops the listener, clears any pending handler work, cancels the requests tagged
        // getGiftList and sendGift, and releases the adapter. It clears mContext before the base
        // class tears down.
        mActionListener = null;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
        ImHttpUtil.cancel("getGiftList");
        ImHttpUtil.cancel("sendGift");
        if (mLiveGiftPagerAdapter != null) {
            mLiveGiftPagerAdapter.release();
        }
        mContext = null;

        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_send) {

        } else if (i == R.id.btn_send_lian) {

        }
    }

    @Override
    public void onItemClick(String bean, int position) {

    }



    @Override
    public void onItemChecked(EmojiBean bean) {
        sendMessage(bean.getExID());
        dismiss();
    }

    private void sendMessage(String exId) {
        // Sends message type 2 with the emoji's exId to the room. On success the server message is
        // shown as a toast, whatever the code.
        LiveHttpUtil.sendChat(roomId, 2, exId, bigRoomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e("LiveEmojiDialogFragment", "sendChat onSuccess: "+code+msg);
                ToastUtil.show(msg);
            }
        });
    }

    public void setActionListener(ActionListener actionListener) {
        // The stored listener is cleared again in onDestroy.
        mActionListener = actionListener;
    }

    public interface ActionListener {
        void onChargeClick();
    }
}
