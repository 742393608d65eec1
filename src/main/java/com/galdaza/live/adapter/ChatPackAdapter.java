/*
 * Shows a backpack list of gift items where one item at a time can be selected, and reports
 * selections to a listener and on the EventBus. Each LivePackBean is read through element 0 of one
 * of its lists, chosen by position: positions 0–1 use the treasure chest, position 2 uses
 * crystals, and later positions use the gift list, each with a gift-list fallback. The checked
 * flag is kept on those elements. mCheckedPosition and mAnimView track the current selection.
 * Binding stores each icon view on its element, so a later click or cancel can start or stop the
 * pulse on that icon. Selection rebinds rows with a "payload" so only the radio state is
 * refreshed.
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

import com.galdaza.common.bean.ChatGiftBean;
import com.galdaza.common.custom.MyRadioButton;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.im.R;
import com.galdaza.live.bean.LivePackBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatPackAdapter extends RecyclerView.Adapter<ChatPackAdapter.Vh> {
    private static final String TAG = "背包礼物适配器";
    private Context mContext;
    private String mCoinName;
    private List<LivePackBean> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mOnClickListener;
    private ActionListener mActionListener;
    /**
     * One shared pulse animation for the selected icon. Only one item is selected at a time, so a
     * single instance is enough.
     */
    private ScaleAnimation mAnimation;
    /**
     * Adapter position of the selected item, or -1 when nothing is selected. cancelChecked only
     * acts when this is within the list range.
     */
    private int mCheckedPosition = -1;
    /**
     * Icon view whose pulse is currently running. It is set when an item is selected and cleared
     * to null on cancel.
     */
    private View mAnimView;
    /**
     * Compared with the page argument of setActionListener and passed as the page to
     * onItemChecked. It therefore identifies the page this adapter shows, not a number of pages.
     */
    private int mPageCount;

    public ChatPackAdapter(Context context, LayoutInflater inflater, LivePackBean livePackBean, List<LivePackBean> list, String coinName, int pageCount) {
        mPageCount=pageCount;
        mContext = context;
        mInflater = inflater;
        mList = list;
        mCoinName = coinName;
        // Row clicks arrive here from each radio button. setData stores the row position as the
        // button's tag, so a null tag (a button not yet bound) is ignored.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                int position;
                if (tag != null) {
                    position = (int) tag;
                    clickListenerItem(position);
                }
            }
        };


        // Scales from 90% to 110% around the view's centre over 400 ms. It reverses and repeats
        // forever, so the icon keeps pulsing until clearAnimation is called.
        mAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimation.setDuration(400);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_chat_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {

    }

    /**
     * RecyclerView always calls this three-argument form. Because it is overridden here, the empty
     * two-argument form above is never reached by RecyclerView.
     */
    @Override
    public void onBindViewHolder(Vh vh, int position, List<Object> payloads) {
        Object payload = null;
        // Only the first payload matters. Any non-null payload, such as the "payload" string sent
        // by notifyItemChanged here, makes setData skip reloading the image and text.
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        vh.setData(mList.get(position), position, payload);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 取消已选择的礼物
     */
    public boolean cancelChecked() {
        // Returns false when nothing is selected. clickListenerItem relies on that result to call
        // onCancel only when there was no previous selection.
        if (mCheckedPosition >= 0 && mCheckedPosition < mList.size()) {
            LivePackBean bean = mList.get(mCheckedPosition);
            if (mCheckedPosition < 2) {
                if (bean.getTreasure_chest()!=null && bean.getTreasure_chest().get(0).isChecked()) {
                    View view = bean.getTreasure_chest().get(0).getmView();
                    // Stops the pulse on the element's stored icon view. When that view is
                    // mAnimView, the same view is cleared through mAnimView.
                    if (mAnimView != null) {
                        if (mAnimView == view) {
                            mAnimView.clearAnimation();
                        } else {
                            if (view != null) {
                                view.clearAnimation();
                            }
                        }
                    } else {
                        if (view != null) {
                            view.clearAnimation();
                        }
                    }
                    mAnimView = null;
                    bean.getTreasure_chest().get(0).setChecked(false);
                    // Rebinds the row with a payload, so only its radio button is redrawn from the
                    // now cleared flag.
                    notifyItemChanged(mCheckedPosition, "payload");
                    Log.e(TAG, "cancelChecked: 111" + bean.getTreasure_chest().get(0).getName());
                }
                if (bean.getList()!=null && bean.getList().get(0).isChecked()) {
                    View view = bean.getList().get(0).getmView();
                    if (mAnimView != null) {
                        if (mAnimView == view) {
                            mAnimView.clearAnimation();
                        } else {
                            if (view != null) {
                                view.clearAnimation();
                            }
                        }
                    } else {
                        if (view != null) {
                            view.clearAnimation();
                        }
                    }
                    mAnimView = null;
                    bean.getList().get(0).setChecked(false);
                    notifyItemChanged(mCheckedPosition, "payload");
                    Log.e(TAG, "cancelChecked: 2222" + bean.getList().get(0).getGiftname());
                }
            } else if (mCheckedPosition == 2) {
                if (bean.getCrystals() !=null && bean.getCrystals().get(0).isChecked()) {
                    View view = bean.getCrystals().get(0).getmView();
                    if (mAnimView != null) {
                        if (mAnimView == view) {
                            mAnimView.clearAnimation();
                        } else {
                            if (view != null) {
                                view.clearAnimation();
                            }
                        }
                    } else {
                        if (view != null) {
                            view.clearAnimation();
                        }
                    }
                    mAnimView = null;
                    bean.getCrystals().get(0).setChecked(false);
                    notifyItemChanged(mCheckedPosition, "payload");
                }
                // Position 2 may hold a gift-list element instead of crystals, as the fallback in
                // setData shows. That element is unchecked too.
                cancelCheck(bean);
            } else {
                if (bean.getList().get(0).isChecked()) {
                    View view = bean.getList().get(0).getmView();
                    if (mAnimView != null) {
                        if (mAnimView == view) {
                            mAnimView.clearAnimation();
                        } else {
                            if (view != null) {
                                view.clearAnimation();
                            }
                        }
                    } else {
                        if (view != null) {
                            view.clearAnimation();
                        }
                    }
                    mAnimView = null;
                    bean.getList().get(0).setChecked(false);
                    notifyItemChanged(mCheckedPosition, "payload");
                    Log.e(TAG, "cancelChecked: 333" + bean.getList().get(0).getGiftname());
                }
            }
            // Resetting here means a second call returns false until a new item is selected.
            mCheckedPosition = -1;
            return true;
        }
        return false;
    }

    /**
     * Same unchecking steps as the gift-list branch of cancelChecked. It runs before
     * mCheckedPosition is reset, so the notify targets the row being cancelled.
     */
    private void cancelCheck(LivePackBean bean) {
        if (bean.getList()!=null && bean.getList().get(0).isChecked()) {
            View view = bean.getList().get(0).getmView();
            if (mAnimView != null) {
                if (mAnimView == view) {
                    mAnimView.clearAnimation();
                } else {
                    if (view != null) {
                        view.clearAnimation();
                    }
                }
            } else {
                if (view != null) {
                    view.clearAnimation();
                }
            }
            mAnimView = null;
            bean.getList().get(0).setChecked(false);
            notifyItemChanged(mCheckedPosition, "payload");
            Log.e(TAG, "cancelChecked: 2222" + bean.getList().get(0).getGiftname());
        }
    }

    /**
     * Stores the listener and, when mCurGiftPage is not -1, restores that selection on this page.
     * The selection is applied by a simulated click, and then onItemChecked is also called
     * directly with the same arguments.
     */
    public void setActionListener(ActionListener actionListener, int mCurGiftPage, int page) {
        mActionListener = actionListener;
        if (mCurGiftPage != -1) {
            int totalCount = mList.size();
            // Clamps an out-of-range index to the last item. With 5 items, 8 becomes 4. With an
            // empty list it becomes -1, and the check below then returns without selecting.
            if (mCurGiftPage >= totalCount) {
                mCurGiftPage = totalCount - 1;
            }
            // Only the adapter whose mPageCount equals page restores the selection. Other pages
            // just keep the listener.
            if (page != mPageCount || mCurGiftPage < 0) {return;}
            Log.e("背包选择框", "选择的item:第" + page + "页" + "------mOldPosition:" + mCurGiftPage + "----总数量:" + totalCount);
            clickListenerItem(mCurGiftPage);
            if (mActionListener != null) {
                mActionListener.onItemChecked(mList.size(), page, mCurGiftPage, mList.get(mCurGiftPage));
            }
        }
    }


    /**
     * Stops any running pulse and drops the list and listeners. Afterwards mList is null, and
     * getItemCount and the click path dereference it, so this should run only once the list is no
     * longer shown.
     */
    public void release() {
        if (mAnimView != null) {
            mAnimView.clearAnimation();
        }
        if (mList != null) {
            mList = null;
        }
        mOnClickListener = null;
        mActionListener = null;
    }


    /**
     * Holds one row. Every holder wires its radio button to the shared mOnClickListener, which
     * exists from construction until release.
     */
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
            mRadioButton.setOnClickListener(mOnClickListener);
        }

        /**
         * A full bind (payload null) loads the icon, name and price, and stores the icon view on
         * the element it shows. Every bind also refreshes the tag and checked state of the radio
         * button.
         */
        void setData(LivePackBean bean, int position, Object payload) {
            if (payload == null) {
                // Gift-list rows show name × number and use needcoin for the price. For example, a
                // name with number 3 shows the name followed by "×3".
                if (position > 2 && bean.getList()!=null && bean.getList().get(0) != null) {
                    ImgLoader.display(mContext, bean.getList().get(0).getGifticon(), mIcon);
                    bean.getList().get(0).setmView(mIcon);
                    mName.setText(bean.getList().get(0).getGiftname() + "×" + bean.getList().get(0).getNumber());
                    mPrice.setText(getPrice(bean.getList().get(0).getNeedcoin()));
                } else if (position == 2) {
                    if (bean.getCrystals()!=null && bean.getCrystals() !=null && bean.getCrystals().get(0) != null) {
                        ImgLoader.display(mContext, bean.getCrystals().get(0).getImg(), mIcon);
                        bean.getCrystals().get(0).setmView(mIcon);
                        mName.setText(bean.getCrystals().get(0).getName());
                        mPrice.setText(getPrice(bean.getCrystals().get(0).getCoin()));
                    } else if (bean.getList()!=null && bean.getList().get(0) != null) {
                        ImgLoader.display(mContext, bean.getList().get(0).getGifticon(), mIcon);
                        bean.getList().get(0).setmView(mIcon);
                        mName.setText(bean.getList().get(0).getGiftname() + "×" + bean.getList().get(0).getNumber());
                        mPrice.setText(getPrice(bean.getList().get(0).getNeedcoin()));
                    }
                }else {
                    if (bean.getTreasure_chest()!=null && bean.getTreasure_chest().get(0) != null) {
                        ImgLoader.display(mContext, bean.getTreasure_chest().get(0).getThumbs(), mIcon);
                        bean.getTreasure_chest().get(0).setmView(mIcon);
                        mName.setText(bean.getTreasure_chest().get(0).getName());
                        mPrice.setText(getPrice(bean.getTreasure_chest().get(0).getCoin()));
                    } else if (bean.getList()!=null && bean.getList().get(0) != null) {
                        ImgLoader.display(mContext, bean.getList().get(0).getGifticon(), mIcon);
                        bean.getList().get(0).setmView(mIcon);
                        mName.setText(bean.getList().get(0).getGiftname() + "×" + bean.getList().get(0).getNumber());
                        mPrice.setText(getPrice(bean.getList().get(0).getNeedcoin()));
                    }
                }
            }
            // The tag is reset on every bind, because recycled holders move between positions. The
            // click listener reads it back as the position.
            mRadioButton.setTag(position);
            // For positions 0–2 the checked state is read from the first non-null list, in the
            // order treasure chest, gift list, crystals. Later rows read only the gift list.
            if (position < 3) {
                if (bean.getTreasure_chest()!=null && bean.getTreasure_chest().get(0) != null) {
                    mRadioButton.doChecked(bean.getTreasure_chest().get(0).isChecked());
                } else if (bean.getList()!=null && bean.getList().get(0) != null) {
                    mRadioButton.doChecked(bean.getList().get(0).isChecked());
                } else if (bean.getCrystals()!=null && bean.getCrystals().get(0) != null) {
                    mRadioButton.doChecked(bean.getCrystals().get(0).isChecked());
                }

            } else {
                if (bean.getList()!=null && bean.getList().get(0) != null) {
                    mRadioButton.doChecked(bean.getList().get(0).isChecked());
                }
            }

        }

    }

    /**
     * Drops a trailing ".0" or ".00". "12.0" becomes "12" and "5.00" becomes "5", while "3.50" is
     * returned unchanged. replace removes every occurrence of the suffix text, not just the last
     * one.
     */
    private String getPrice(String price) {
        if (price.endsWith(".0")) {
            price = price.replace(".0", "");
        } else if (price.endsWith(".00")) {
            price = price.replace(".00", "");
        }
        return price;
    }

    /**
     * onItemChecked receives the list size, this adapter's mPageCount, the position and the bean.
     * onCancel is called when a selection starts while nothing was selected before.
     */
    public interface ActionListener {
        void onItemChecked(int Size, int page, int postion, LivePackBean livePackBean);

        void onCancel();
    }


    /**
     * Selects the item at position. It cancels the old selection, sets the checked flag, rebinds
     * the row with a payload, starts the pulse on the stored icon and notifies the listener.
     * Finally it posts a ChatGiftBean, which carries the gift list's description and icon when a
     * gift-list element was selected.
     */
    private void clickListenerItem(int position) {
        // Guards against a stale tag or a restored index beyond the list. Positions at or past the
        // end do nothing and post nothing.
        if (position>=mList.size()){
            return;
        }
        LivePackBean livePackBean = mList.get(position);
        ChatGiftBean chatGiftBean = new ChatGiftBean();
        if (mAnimation==null){
            mAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            mAnimation.setDuration(400);
            mAnimation.setRepeatMode(Animation.REVERSE);
            mAnimation.setRepeatCount(Animation.INFINITE);
        }
            // A treasure chest that is not yet checked takes the first branch. The gift-list
            // branch runs only when there is no treasure chest or the chest is already checked,
            // and only if that gift is unchecked.
            if (position < 2){
                if (livePackBean.getTreasure_chest() !=null && !livePackBean.getTreasure_chest().get(0).isChecked()) {
                    Log.e(TAG, "cancelChecked:ssss1111111111 ");
                    // The old selection must be cleared before the new one is marked. Otherwise
                    // two elements would stay checked and the old icon would keep pulsing.
                    if (!cancelChecked()) {
                        if (mActionListener != null) {
                            mActionListener.onCancel();
                        }
                    }

                    livePackBean.getTreasure_chest().get(0).setChecked(true);
                    // The icon view used just below was stored by an earlier full bind. If the row
                    // was never bound, the view is null and no pulse starts, but the selection is
                    // still recorded.
                    notifyItemChanged(position, "payload");
                    View view = livePackBean.getTreasure_chest().get(0).getmView();
                    if (view != null) {
                        view.startAnimation(mAnimation);
                        mAnimView = view;
                    }
                    mCheckedPosition = position;
                    if (mActionListener != null) {
                        mActionListener.onItemChecked(mList.size(), mPageCount, position, livePackBean);
                    }
                    // a treasure chest posts no ChatGiftBean
                    return;
                } else if (livePackBean.getList() !=null && !livePackBean.getList().get(0).isChecked()) {
                    Log.e(TAG, "cancelChecked:ssss222222222222 ");
                    if (!cancelChecked()) {
                        if (mActionListener != null) {
                            mActionListener.onCancel();
                        }
                    }
                    livePackBean.getList().get(0).setChecked(true);

                    chatGiftBean.setDescs(livePackBean.getList().get(0).getDescs());
                    chatGiftBean.setIcon(livePackBean.getList().get(0).getGifticon());

                    notifyItemChanged(position, "payload");
                    View view = livePackBean.getList().get(0).getmView();
                    if (view != null) {
                        view.startAnimation(mAnimation);
                        mAnimView = view;
                    }
                    mCheckedPosition = position;
                    if (mActionListener != null) {
                        mActionListener.onItemChecked(mList.size(), mPageCount, position, livePackBean);
                    }
                }
            } else if (position == 2) {
                // The crystal branch has no already-checked test. Clicking a selected crystal at
                // position 2 first cancels it, setting mCheckedPosition to -1, then checks it
                // again and restarts the pulse. This branch fills no field of chatGiftBean.
                if (livePackBean.getCrystals() !=null) {
                    if (!cancelChecked()) {
                        if (mActionListener != null) {
                            mActionListener.onCancel();
                        }
                    }

                    livePackBean.getCrystals().get(0).setChecked(true);
                    notifyItemChanged(position, "payload");
                    View view = livePackBean.getCrystals().get(0).getmView();
                    if (view != null) {
                        view.startAnimation(mAnimation);
                        mAnimView = view;
                    }
                    mCheckedPosition = position;
                    if (mActionListener != null) {
                        mActionListener.onItemChecked(mList.size(), mPageCount, position, livePackBean);
                    }
                } else {

                    // With no crystals, position 2 falls back to the gift-list element, just as
                    // setData does when binding.
                    normalChecked(position, livePackBean, chatGiftBean);
                }
            }else {
                // Clicking an already checked gift row changes no state.
                if (!livePackBean.getList().get(0).isChecked()) {
                    Log.e(TAG, "cancelChecked:ssss3333333 ");
                    if (!cancelChecked()) {
                        if (mActionListener != null) {
                            mActionListener.onCancel();
                        }

                    }
                    livePackBean.getList().get(0).setChecked(true);

                    chatGiftBean.setDescs(livePackBean.getList().get(0).getDescs());
                    chatGiftBean.setIcon(livePackBean.getList().get(0).getGifticon());

                    notifyItemChanged(position, "payload");
                    View view = livePackBean.getList().get(0).getmView();
                    if (view != null) {
                        view.startAnimation(mAnimation);
                        mAnimView = view;
                    }
                    mCheckedPosition = position;
                    if (mActionListener != null) {
                        Log.e(TAG, "onClick: "+livePackBean.getList().get(0).getPage());
                        mActionListener.onItemChecked(mList.size(),mPageCount, position, livePackBean);
                    }
                }

            }

        // Runs for every in-range click except the treasure-chest branch, including clicks that
        // changed nothing. In those cases the posted ChatGiftBean has no setter called on it.
        EventBus.getDefault().post(chatGiftBean);

    }

    /**
     * Selects the gift-list element of a position-2 bean and fills chatGiftBean with its
     * description and icon before the caller posts it. It does nothing when the list is null or
     * already checked.
     */
    private void normalChecked(int position, LivePackBean livePackBean, ChatGiftBean chatGiftBean) {
        if (livePackBean.getList() !=null && !livePackBean.getList().get(0).isChecked()) {
            Log.e(TAG, "cancelChecked:ssss222222222222 ");

            if (!cancelChecked()) {
                if (mActionListener != null) {
                    mActionListener.onCancel();
                }
            }
            livePackBean.getList().get(0).setChecked(true);

            chatGiftBean.setDescs(livePackBean.getList().get(0).getDescs());
            chatGiftBean.setIcon(livePackBean.getList().get(0).getGifticon());


            notifyItemChanged(position, "payload");
            View view = livePackBean.getList().get(0).getmView();
            if (view != null) {
                view.startAnimation(mAnimation);
                mAnimView = view;
            }
            mCheckedPosition = position;
            if (mActionListener != null) {
                mActionListener.onItemChecked(mList.size(), mPageCount, position, livePackBean);
            }
        }
    }
}
