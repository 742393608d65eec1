/*
 * Binds one page of emoji items in a grid and lets the user select one of them. A single click
 * listener, shared by every radio button, reads the item position from the button's tag. It clears
 * any earlier selection through cancelChecked, marks the bean and starts a pulsing scale animation
 * on the icon view saved on that bean. It then notifies the ActionListener and posts the bean on
 * EventBus. All binding goes through the payload overload: a full bind loads the icon and title,
 * while a "payload" bind only refreshes the radio state. release stops the animation and drops the
 * data and listeners.
 */
package com.galdaza.live.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.custom.MyRadioButton;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.im.R;
import com.galdaza.live.bean.EmojiBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 表情适配器
 */
public class ChatEmojiAdapter extends RecyclerView.Adapter<ChatEmojiAdapter.Vh> {

    private Context mContext;
    private List<EmojiBean> mList;
    private LayoutInflater mInflater;
    private ScaleAnimation mAnimation;
    private View mAnimView;
    /**
     * Index of the selected item on this page; -1 means none, and cancelChecked resets it to -1.
     */
    private int mCheckedPosition=-1;
    private ActionListener mActionListener;
    private String mCoinName;
    private View.OnClickListener mOnClickListener;
    public ChatEmojiAdapter(Context context, LayoutInflater inflater, List<EmojiBean> list, String coinName) {
        mContext = context;
        mInflater=inflater;
        mList = list;
        mCoinName = coinName;
        Log.e("礼物适配器","ChatGiftAdapter: "+list.size());
        // Created in the constructor because each Vh attaches this listener when it is built, so
        // it must exist before the first holder.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj != null) {
                    // The tag is the adapter position written by setData on every bind.
                    int position = (int) obj;
                    EmojiBean giftBean = mList.get(position);
                    // Tapping an item that is already checked skips selection but still reaches
                    // the EventBus post below.
                    if (!giftBean.isChecked()) {
                        // A false result means this page had no selection in range; onCancel then
                        // lets the listener clear a selection held outside this adapter.
                        if (!cancelChecked()) {
                            Log.e("礼物适配器","cancelChecked:111111111 ");
                            if (mActionListener != null) {
                                mActionListener.onCancel();
                            }

                        }
                        giftBean.setChecked(true);
                        // The "payload" argument makes setData update only the radio button,
                        // without reloading the image.
                        notifyItemChanged(position, "payload");
                        // This is the icon view saved by the last full bind; it is null if the
                        // item has never been fully bound.
                        View giftView = giftBean.getView();
                        if(giftView != null){
                            giftView.startAnimation(mAnimation);
                            mAnimView= giftView;
                        }
                        mCheckedPosition = position;
                        if (mActionListener != null) {
                            mActionListener.onItemChecked(giftBean);
                        }
                    }
                    // Posted on every tap with a non-null tag, whether or not the item was newly
                    // selected.
                    EventBus.getDefault().post(mList.get(position));
                }
            }
        };
        // Scales from 0.9 to 1.1 around the centre over 400 ms, then reverses, repeating forever,
        // so the icon pulses until clearAnimation is called.
        mAnimation=new ScaleAnimation(0.9f,1.1f,0.9f,1.1f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimation.setDuration(400);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        // 连接布局 并且把布局里面的所有控件 实例化
        return new Vh(
                mInflater.inflate(R.layout.item_emoji, parent, false));
    }

    /**
     * Left empty because the payload overload below is overridden, and RecyclerView calls that one
     * for binding.
     */
    @Override
    public void onBindViewHolder(Vh holder, int position) {

    }

    @Override
    public void onBindViewHolder(Vh holder, int position, List<Object> payloads) {
        // Only the first payload is looked at; an empty list means a full bind.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        holder.setData(mList.get(position), position, payload);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns true whenever mCheckedPosition was in range, even if that bean was already
     * unchecked, and always resets it to -1. Both the bean's view and mAnimView are cleared
     * because after view recycling they may be different views.
     */
    public boolean cancelChecked() {
        if (mCheckedPosition >= 0 && mCheckedPosition < mList.size()) {
            EmojiBean giftBean = mList.get(mCheckedPosition);
            Log.e("礼物适配器","cancelChecked: "+giftBean.getExTitle());
            if (giftBean.isChecked()) {
                View view = giftBean.getView();
                if(mAnimView==view){
                    mAnimView.clearAnimation();
                }else {
                    if(view!=null){
                        view.clearAnimation();
                    }
                    if(mAnimView!=null){
                        mAnimView.clearAnimation();
                    }
                }
                mAnimView=null;
                giftBean.setChecked(false);
                notifyItemChanged(mCheckedPosition, "payload");
            }
            mCheckedPosition = -1;
            return true;
        }
        return false;
    }

    public interface ActionListener {
        void onItemChecked(EmojiBean giftBean);
        void onCancel();
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * Clears the list object the constructor received, not a copy, so after this call getItemCount
     * returns 0.
     */
    public void release(){
        if(mAnimView!=null){
            mAnimView.clearAnimation();
        }
        if(mList!=null){
            mList.clear();
        }
        mOnClickListener=null;
        mActionListener=null;
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mIcon;
        TextView mName;
        MyRadioButton mRadioButton;

        public Vh(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            mName = itemView.findViewById(R.id.name);
            mRadioButton = itemView.findViewById(R.id.radioButton);
            mRadioButton.setOnClickListener(mOnClickListener);
        }

        /**
         * A null payload means a full bind, which loads the icon and title and saves the icon view
         * on the bean for the animation. Any payload refreshes only the tag and the checked state.
         */
        void setData(EmojiBean bean, int position, Object payload) {
            if (payload == null) {
                ImgLoader.display(mContext, bean.getExIcon(), mIcon);
                bean.setView(mIcon);
                mName.setText(bean.getExTitle());
            }
            mRadioButton.setTag(position);
            mRadioButton.doChecked(bean.isChecked());
        }
    }

}
