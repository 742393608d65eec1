/*
 * Home message tab. init builds a one-page ViewPager holding a conversation RecyclerView and a
 * one-title indicator with no underline, then registers with EventBus. loadData gets one-to-one
 * conversations from the IM wrapper, asks the server for those users' profiles, merges both into
 * the adapter list and sets the unread badge from the summed counts. New-message and unread-count
 * events run that path again, and onDestroy unregisters before the base cleanup.
 */
package com.galdaza.main.views;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.galdaza.common.event.ImMsgEvent;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.interfaces.CommonCallback;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.im.activity.ChatRoomActivity;
import com.galdaza.im.bean.ImUserBean;
import com.galdaza.im.event.ImUnReadCountEvent;
import com.galdaza.im.http.ImHttpUtil;
import com.galdaza.im.utils.ImMessageUtil;
import com.galdaza.main.R;
import com.galdaza.main.databinding.ViewMainMsgBinding;
import com.galdaza.main.databinding.ViewMainMsgMsgBinding;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页“消息”：私信会话列表，点开进入聊天；未读总数显示在首页底部的红点上
 */
public class MainMessageViewHolder extends AbsMainViewHolder {

    /**
     * Created in init; loadData and both event handlers use it without a null check, so they rely
     * on init having run.
     */
    private MessageAdapter mAdapter;

    public MainMessageViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_msg;
    }

    @Override
    public void init() {
        ViewMainMsgBinding binding = ViewMainMsgBinding.bind(mContentView);
        // Inflated without attaching, because the pager adapter adds and removes this root itself.
        ViewMainMsgMsgBinding page = ViewMainMsgMsgBinding.inflate(LayoutInflater.from(mContext), binding.viewPager, false);
        page.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MessageAdapter();
        page.recyclerView.setAdapter(mAdapter);
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Exactly one page; instantiateItem always returns the same root view.
                return 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Adding a view that already has a parent throws IllegalStateException;
                // destroyItem's removeView detaches the root before the pager can add it again.
                container.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setText(com.galdaza.im.R.string.im_msg_title);
                title.setNormalColor(ContextCompat.getColor(context, R.color.c9));
                title.setSelectedColor(ContextCompat.getColor(context, R.color.c3));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn under the single title.
                return null;
            }
        });
        binding.indicator.setNavigator(navigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
        // Registered at the end of init, so events arrive only after the adapter exists; this
        // pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * 会话列表来自 IM，对方的资料来自服务器
     */
    @Override
    public void loadData() {
        ImMessageUtil.getInstance().getConversationList(V2TIMConversation.V2TIM_C2C, new CommonCallback<List<V2TIMConversation>>() {
            @Override
            public void callback(List<V2TIMConversation> conversations) {
                // With no conversations, the list is cleared and the badge hidden without a server
                // call, so getConversationUids never receives an empty list.
                if (conversations.isEmpty()) {
                    mAdapter.setList(new ArrayList<>());
                    showUnReadCount(0);
                    return;
                }
                ImHttpUtil.getImUserInfo(ImMessageUtil.getInstance().getConversationUids(conversations), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // Any non-zero code leaves the previous list and badge unchanged.
                        if (code == 0) {
                            // info holds one JSON object per string; Arrays.toString joins them as
                            // "[{…}, {…}]", which fastjson then parses as a single JSON array.
                            List<ImUserBean> users = JSON.parseArray(Arrays.toString(info), ImUserBean.class);
                            mAdapter.setList(ImMessageUtil.getInstance().getLastMsgInfoList(users, conversations));
                            // The badge shows the sum of the per-user unread counts in the merged
                            // list.
                            showUnReadCount(mAdapter.getUnReadCount());
                        }
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImMsgEvent(ImMsgEvent e) {
        // Any incoming message reloads everything: the IM query and then the server profile
        // request.
        loadData();
    }

    /** 未读数变了（如在聊天里读了消息）就重新读会话列表 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnReadCountEvent(ImUnReadCountEvent e) {
        // The event's count is shown immediately; a reload runs only if it differs from the list's
        // sum, for example when the event says 2 but the list adds up to 5.
        showUnReadCount(e.getUnReadCount());
        if (e.getUnReadCount() != mAdapter.getUnReadCount()) {
            loadData();
        }
    }

    /** 首页底部“消息”上的红点 */
    private void showUnReadCount(int count) {
        // The badge lives in the host activity's layout, not in this view; a context that is not
        // an Activity, or a layout without red_point, skips the update.
        TextView redPoint = mContext instanceof Activity ? ((Activity) mContext).findViewById(R.id.red_point) : null;
        if (redPoint != null) {
            // 120 shows as "99+". At 0 the badge becomes INVISIBLE, so it still keeps its space in
            // the layout.
            redPoint.setText(count > 99 ? "99+" : String.valueOf(count));
            redPoint.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in init; without it EventBus would keep holding this holder and
        // keep calling loadData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Vh> {
        private List<ImUserBean> mList = new ArrayList<>();

        void setList(List<ImUserBean> list) {
            // Keeps the caller's list reference rather than copying it, and rebinds every row.
            mList = list;
            notifyDataSetChanged();
        }

        /**
         * Recomputed on each call; an empty list gives 0.
         */
        int getUnReadCount() {
            int count = 0;
            for (ImUserBean bean : mList) {
                count += bean.getUnReadCount();
            }
            return count;
        }

        @NonNull
        @Override
        public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_main_msg_user, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Vh vh, int position) {
            ImUserBean bean = mList.get(position);
            ImgLoader.display(mContext, bean.getAvatar(), vh.mAvatar);
            vh.mName.setText(bean.getUserNiceName());
            vh.mMsg.setText(bean.getLastMessage());
            vh.mTime.setText(bean.getLastTime());
            vh.mUnread.setText(String.valueOf(bean.getUnReadCount()));
            vh.mUnread.setVisibility(bean.getUnReadCount() > 0 ? View.VISIBLE : View.GONE);
            // A new listener is set on each bind and captures this row's bean, so a recycled row
            // opens the chat for the user it now shows.
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes whether getIsblack equals 1 as one flag; the other boolean arguments
                    // are fixed.
                    ChatRoomActivity.forward(mContext, bean, true, bean.getIsblack() == 1, true, false);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class Vh extends RecyclerView.ViewHolder {
            final ImageView mAvatar;
            final TextView mName;
            final TextView mMsg;
            final TextView mTime;
            final TextView mUnread;

            /**
             * Views are looked up once per holder and reused on every bind.
             */
            Vh(View itemView) {
                super(itemView);
                mAvatar = itemView.findViewById(R.id.avatar);
                mName = itemView.findViewById(R.id.name);
                mMsg = itemView.findViewById(R.id.msg);
                mTime = itemView.findViewById(R.id.time);
                mUnread = itemView.findViewById(R.id.unread_count);
            }
        }
    }
}
