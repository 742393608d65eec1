/*
 * Shows one of three account-closing panels in a full-width dialog, chosen by the int stored under
 * TYPE_KEY in the arguments and built inside the fr_convert frame. init creates the matching view
 * holder, attaches it, passes this fragment as its callback and subscribes it to the activity
 * lifecycle. onDismiss detaches and unsubscribes whichever holder exists. A holder closes the
 * dialog through onDismissDialogFragment, which forwards its own type and index to the listener
 * set with setOnDismissListener. Any other dismissal reports the current type with index 0.
 */
package com.galdaza.main.fragment;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.main.R;
import com.galdaza.main.interfaces.CloseAnAccountDismiss;
import com.galdaza.main.views.CloseAnAccountLoginViewHolder;
import com.galdaza.main.views.CloseAnAccountSubmitViewHolder;
import com.galdaza.main.views.CloseAnAccountSuucessViewHolder;

/**
 * 关闭账号
 */
public class CloseAnAccountFragment extends AbsDialogFragment implements CloseAnAccountDismiss {

    public static final int TYPE_SUBMIT=1;  //提交申请
    public static final int TYPE_SUBMINT_SUCCESS=2; //提交申请成功
    public static final int TYPE_LOGIN=3;
    /**
     * Overwritten in init by the argument value, so this default only holds before init runs.
     */
    private int mType=TYPE_SUBMIT;
    private CloseAnAccountSubmitViewHolder submitViewHolder;
    private CloseAnAccountSuucessViewHolder accountSuucessViewHolder;
    private CloseAnAccountLoginViewHolder accountLoginViewHolder;
    /**
     * Set only by onDismissDialogFragment, so onDismiss can tell a holder-driven close from a
     * cancel or back press and skip a second report to the listener.
     */
    private boolean isDismissDialogFragment=false;
    public static final  String TYPE_KEY="type_key";//参数的KEY
    public static final  String CONTENT_KEY="content_key";//参数的KEY
    /**
     * Optional; both report paths check for null, so a dialog with no listener just closes.
     */
    private CloseAnAccountDismiss  mAnAccountDismiss;
    @Override
    protected int getLayoutId() {
        return R.layout.view_dialog_fragment;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // The window fills the width, wraps its height and is centred; show and hide use the
        // bottomToTopAnim style.
        window.setWindowAnimations(R.style.bottomToTopAnim);//这里设置了界面的显示和消失动画
    }

    @Override
    public void init() {
        super.init();
        FrameLayout fraLayout=findViewById(R.id.fr_convert);
        // getArguments() must be non-null here. A missing key yields 0, which matches no case, so
        // no holder is created and the frame stays empty.
        mType= getArguments().getInt(TYPE_KEY,0);
        switch (mType){
            case  TYPE_SUBMIT:
                submitViewHolder=new CloseAnAccountSubmitViewHolder(mContext,fraLayout);
                submitViewHolder.addToParent();
                submitViewHolder.onDismissListener(this);
                submitViewHolder.subscribeActivityLifeCycle();
                break;
            case TYPE_SUBMINT_SUCCESS:
                accountSuucessViewHolder=new CloseAnAccountSuucessViewHolder(mContext,fraLayout);
                accountSuucessViewHolder.addToParent();
                accountSuucessViewHolder.onDownTimerListener(this);
                accountSuucessViewHolder.subscribeActivityLifeCycle();
                break;
            case TYPE_LOGIN:
                // Bundle.getString returns null when CONTENT_KEY was not supplied; the value is
                // passed to the holder as is.
                String content=getArguments().getString(CONTENT_KEY);
                accountLoginViewHolder=new CloseAnAccountLoginViewHolder(mContext,fraLayout);
                accountLoginViewHolder.addToParent();
                accountLoginViewHolder.onClickListener(this);
                accountLoginViewHolder.setContent(content);
                accountLoginViewHolder.subscribeActivityLifeCycle();
                break;
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Each holder is removed and unsubscribed only if init created it, which in practice is at
        // most one of the three.
        super.onDismiss(dialog);
        if(submitViewHolder!=null){
            submitViewHolder.removeFromParent();
            submitViewHolder.unSubscribeActivityLifeCycle();
        }
        if(accountSuucessViewHolder!=null){
            accountSuucessViewHolder.removeFromParent();
            accountSuucessViewHolder.unSubscribeActivityLifeCycle();
        }
        if(accountLoginViewHolder!=null){
            accountLoginViewHolder.removeFromParent();
            accountLoginViewHolder.unSubscribeActivityLifeCycle();
        }
        // Reports only dismissals that did not come through onDismissDialogFragment, e.g. a
        // cancel, passing the panel type and index 0.
        if(!isDismissDialogFragment) {
            if (mAnAccountDismiss != null) {
                mAnAccountDismiss.onDismissDialogFragment(mType, 0);
            }
        }
    }

    /**
     * 销毁当前DialogFragment
     * @param type
     * @param index
     */
    @Override
    public void onDismissDialogFragment(int type, int index) {
        // Set before dismiss() so that onDismiss sees the flag and does not report the close a
        // second time with index 0.
        isDismissDialogFragment=true;
        dismiss();
        if(mAnAccountDismiss!=null){
            mAnAccountDismiss.onDismissDialogFragment(type,index);
        }
    }

    /**
     * 设置监听
     * @param dismiss
     */
    public void setOnDismissListener(CloseAnAccountDismiss dismiss){
        mAnAccountDismiss=dismiss;
    }
}
