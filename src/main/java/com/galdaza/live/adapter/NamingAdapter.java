/*
 * Shows one page of NamingBean items in a RecyclerView with an icon, name, price and radio button,
 * and keeps at most one item checked. The radio button's shared click listener reads the row
 * position from the button's tag. It clears the previous selection through cancelChecked and marks
 * the new item. It starts a looping scale animation on that item's icon, reports the change to an
 * ActionListener and posts the bean on EventBus. Rows are redrawn with a "payload" marker so that
 * a selection change only updates the radio state. The icon is not reloaded.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.bean.NamingBean;
import com.galdaza.common.custom.MyRadioButton;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.im.R;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 礼物适配器
 */

public class NamingAdapter extends RecyclerView.Adapter<NamingAdapter.Vh> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<NamingBean> mList;
    private String mCoinName;
    private View.OnClickListener mOnClickListener;
    /**
     * Optional; every callback site checks it for null first.
     */
    private ActionListener mActionListener;
    private ScaleAnimation mAnimation;
    /**
     * The icon view currently pulsing, so cancelChecked and release can stop it.
     */
    private View mAnimView;
    /**
     * Index of the checked item in mList, or -1 when nothing on this page is checked.
     */
    private int mCheckedPosition = -1;

    public NamingAdapter(Context context, LayoutInflater inflater, List<NamingBean> list, String coinName) {
        mContext = context;
        mInflater = inflater;
        mList = list;
        mCoinName = coinName;
        Log.e("礼物适配器","ChatGiftAdapter: "+list.size());
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj != null) {
                    // The tag is the position set in setData when the row was last bound.
                    int position = (int) obj;
                    if (mActionListener != null) {
                        // onItemClick fires on every tap, even on the item that is already
                        // checked.
                        mActionListener.onItemClick(mList.get(position));
                    }
                    NamingBean giftBean = mList.get(position);
                    if (!giftBean.isChecked()) {
                        // A false result means this page had no selection. onCancel then asks the
                        // owner to clear a selection that may be on another page.
                        boolean rlt = cancelChecked();
                        if (!rlt) {
                            Log.e("礼物适配器", "cancelChecked:111111111 ");
                            if (mActionListener != null) {
                                mActionListener.onCancel();//取消
                            }
                        }

                        giftBean.setChecked(true);
                        notifyItemChanged(position, "payload");
                        // The bean keeps the icon view given to it in setData. If the row was
                        // never bound, there is no view and no animation starts.
                        View view = giftBean.getView();
                        if (view != null) {
                            view.startAnimation(mAnimation);
                            mAnimView = view;
                        }

                        mCheckedPosition = position;
                        if (mActionListener != null) {
                            mActionListener.onItemChecked(giftBean);
                        }
                    }
                    // Posted for every tap, whether the item was newly checked or already checked.
                    EventBus.getDefault().post(mList.get(position));
                }
            }
        };


        // Scales the view from 0.9 to 1.1 around its centre over 400 ms and then reverses,
        // repeating without end. The icon keeps pulsing until clearAnimation is called.
        mAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f
                , Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimation.setDuration(400);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_chat_gift, parent, false);
        return new Vh(view);
    }

    /**
     * Left empty because binding happens in the payload overload below, which RecyclerView calls
     * in its place.
     */
    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
    }


    @Override
    public void onBindViewHolder(Vh holder, int position, List<Object> payloads) {
        Object payload = null;
        // A full bind has no payloads. notifyItemChanged(position, "payload") delivers a non-null
        // first entry.
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        holder.setData(mList.get(position),position, payload);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mIcon;
        TextView mName;
        TextView mPrice;
        MyRadioButton mRadioButton;

        public Vh(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            mName = itemView.findViewById(R.id.name);
            mPrice = itemView.findViewById(R.id.price);
            mRadioButton = itemView.findViewById(R.id.radioButton);
            // The one listener shared by all rows. Rows created after release get a null listener
            // because release sets the field to null.
            mRadioButton.setOnClickListener(mOnClickListener);
        }


        /**
         * 设置数据
         */
        void setData(NamingBean giftBean, int position, Object payload) {
               // With no payload the whole row is drawn and the icon is stored on the bean. With a
               // payload only the tag and checked state below are refreshed.
               if (payload == null) {
                ImgLoader.display(mContext, giftBean.getFlat(), mIcon);
                giftBean.setView(mIcon);
                    mName.setText(giftBean.getName());
                    mPrice.setText(gettResult(giftBean.getNeedcoin()));

            }
            mRadioButton.setTag(position);
            mRadioButton.doChecked(giftBean.isChecked());

        }
    }
    /**
     * Unchecks the item at mCheckedPosition, stops its animation and redraws it with a payload. It
     * returns true whenever that position was in range, even if the bean was already unchecked,
     * and always resets the position to -1. It returns false when there was no valid selection,
     * e.g. at the start when the position is -1.
     */
    public boolean cancelChecked() {
        int position = mCheckedPosition;
        if (position >= 0 && position < mList.size()) {
            NamingBean giftBean = mList.get(mCheckedPosition);
            Log.e("礼物适配器", "cancelChecked: "+giftBean.getName());

            if (giftBean.isChecked()) {
                View view = giftBean.getView();
                if (mAnimView == view) {
                    mAnimView.clearAnimation();
                } else {
                    if (view != null) {
                        view.clearAnimation();
                    }
                }
                mAnimView = null;

                giftBean.setChecked(false);
                notifyItemChanged(mCheckedPosition, "payload");
            }
            mCheckedPosition = -1;
            return true;
        }
        return false;
    }

    public interface ActionListener {
        void onItemClick(NamingBean bean);

        void onItemChecked(NamingBean bean);

        void onCancel();
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * Stops any pulse and empties the list, then drops both listeners so later taps reach no
     * callback.
     */
    public void release() {
        if (mAnimView != null) {
            mAnimView.clearAnimation();
        }
        if (mList != null) {
            mList.clear();
        }
        mOnClickListener = null;
        mActionListener = null;
    }
    //小数处理
    public String gettResult(String price) {
        BigDecimal bigDecimalRule = new BigDecimal(price);
        return bigDecimalRule.stripTrailingZeros().toPlainString();

    }
}
