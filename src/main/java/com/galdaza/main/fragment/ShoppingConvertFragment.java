/*
 * Runs a dialog that puts one of five view holders into fr_convert, chosen by convert_type, which
 * setType sets before init runs. Types 1 and 2 read their data from the arguments bundle, under
 * KEY and KEY_CONVERT_SUCCESS respectively. Each holder is attached, given this fragment as its
 * listener and subscribed to the activity lifecycle. onDismiss detaches and unsubscribes whichever
 * holder was built. A convert click closes the dialog and is passed on to the listener registered
 * through setOnConvertListener.
 */
package com.galdaza.main.fragment;

import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.main.R;
import com.galdaza.main.bean.ShoppingChildBean;
import com.galdaza.main.views.ShoppingBoreNoViewHolder;
import com.galdaza.main.views.ShoppingConvertSuccessViewHolder;
import com.galdaza.main.views.ShoppingConvertViewHolder;
import com.galdaza.main.views.ShoppingExplaiViewHolder;
import com.galdaza.main.views.ShoppingMiaouNoViewHolder;
import com.galdaza.main.views.ShoppingViewHolder;

public class ShoppingConvertFragment extends AbsDialogFragment implements ShoppingConvertViewHolder.ConvertListener {

    public static final String KEY = "key";
    public static final String KEY_CONVERT_SUCCESS = "key_convert_success";
    public static final int CONVERT_ONE = 1;//兑换
    public static final int CONVERT_TWO = 2;//兑换成功
    /**
     * Selects the ShoppingMiaouNoViewHolder.
     */
    public static final int CONVERT_THREE = 3;
    public static final int CONVERT_FOR = 4;//充值
    public static final int CONVERT_FIVE = 5;//说明
    private FrameLayout fr_convert;
    private ShoppingConvertViewHolder convertViewHolder;
    private ShoppingBoreNoViewHolder boreNoViewHolder;
    private ShoppingMiaouNoViewHolder miaouNoViewHolder;
    private ShoppingExplaiViewHolder explaiViewHolder;
    private ShoppingConvertSuccessViewHolder convertSuccessViewHolder;
    /**
     * The default of 1 means the convert view is shown if setType is never called.
     */
    private int convert_type = 1;
    private ShoppingChildBean mDataBean;
    /**
     * This is the outside receiver of convert clicks. This fragment itself is the listener given
     * to the inner holders.
     */
    private ShoppingConvertViewHolder.ConvertListener mListener;

    @Override
    protected int getLayoutId() {
        return R.layout.view_dialog_fragment;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // 让Dialog 宽度充满整个屏幕
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.bottomToTopAnim); //添加动画
    }


    @Override
    public void init() {
        super.init();
        Log.e(ShoppingViewHolder.TAG, "---显示类型(fragment)--" + convert_type);
        fr_convert = findViewById(R.id.fr_convert);
        // convert_type is read once here, so calling setType after init has no effect on what is
        // shown. A value outside 1 to 5 adds no holder and leaves the frame empty.
        switch (convert_type) {
            case CONVERT_ONE:
                // Type 1 needs an arguments bundle holding a Serializable ShoppingChildBean under
                // KEY.
                ShoppingChildBean dataBean = (ShoppingChildBean) getArguments().getSerializable(KEY);
                convertViewHolder = new ShoppingConvertViewHolder(mContext, fr_convert);
                convertViewHolder.setData(dataBean);
                convertViewHolder.onConvertListener(this);
                convertViewHolder.addToParent();
                // Each subscribeActivityLifeCycle call here is matched by
                // unSubscribeActivityLifeCycle in onDismiss.
                convertViewHolder.subscribeActivityLifeCycle();
                break;
            case CONVERT_TWO:
                // Type 2 reads the number to display from the string stored under
                // KEY_CONVERT_SUCCESS.
                String number = getArguments().getString(KEY_CONVERT_SUCCESS);
                convertSuccessViewHolder = new ShoppingConvertSuccessViewHolder(mContext, fr_convert);
                convertSuccessViewHolder.setConvertNumber(number);
                convertSuccessViewHolder.onConvertSuccessListener(this);
                convertSuccessViewHolder.addToParent();
                convertSuccessViewHolder.subscribeActivityLifeCycle();
                break;
            case CONVERT_THREE:
                miaouNoViewHolder = new ShoppingMiaouNoViewHolder(mContext, fr_convert);
                miaouNoViewHolder.addToParent();
                miaouNoViewHolder.onMiaoUClickListener(this);
                miaouNoViewHolder.subscribeActivityLifeCycle();
                break;
            case CONVERT_FOR:
                boreNoViewHolder = new ShoppingBoreNoViewHolder(mContext, fr_convert);
                boreNoViewHolder.addToParent();
                boreNoViewHolder.onRechargeListener(this);
                boreNoViewHolder.subscribeActivityLifeCycle();
                break;
            case CONVERT_FIVE://说明
                explaiViewHolder = new ShoppingExplaiViewHolder(mContext, fr_convert);
                explaiViewHolder.addToParent();
                explaiViewHolder.onExplaiClickListener(this);
                explaiViewHolder.subscribeActivityLifeCycle();
                break;

        }
    }


    /**
     * This must be called before init runs.
     */
    public void setType(int type) {
        convert_type = type;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only the holder for the chosen type was created, so each holder field is null-checked
        // before it is removed and unsubscribed.
        if (convertViewHolder != null) {
            convertViewHolder.removeFromParent();
            convertViewHolder.unSubscribeActivityLifeCycle();
        }
        if (boreNoViewHolder != null) {
            boreNoViewHolder.removeFromParent();
            boreNoViewHolder.unSubscribeActivityLifeCycle();
        }
        if (miaouNoViewHolder != null) {
            miaouNoViewHolder.removeFromParent();
            miaouNoViewHolder.unSubscribeActivityLifeCycle();
        }

        if (explaiViewHolder != null) {
            explaiViewHolder.removeFromParent();
            explaiViewHolder.unSubscribeActivityLifeCycle();
        }
        if (convertSuccessViewHolder != null) {
            convertSuccessViewHolder.removeFromParent();
            convertSuccessViewHolder.unSubscribeActivityLifeCycle();
        }
    }

    public void setOnConvertListener(ShoppingConvertViewHolder.ConvertListener listener) {
        mListener = listener;
    }

    @Override
    public void onClickConvertListener(ShoppingChildBean bean, int type) {
        // This dialog is closed first, then the bean and type are forwarded unchanged. With no
        // listener set, the click only closes the dialog.
        dismiss();
        if (mListener != null)
            mListener.onClickConvertListener(bean, type);
    }
}
