/*
 * Shows bottom-sheet dialogs for picking a real-name authentication method or copying a message,
 * and reports each click to one CopyMessageCallBacks listener. openDialog fills a shared
 * two-button array whose buttons pass their labels to the listener; openCopyFleetDialog uses its
 * own one-button array and passes the caller's message instead. setCopyMessageCallBacks must run
 * before a dialog button is clicked, because each click handler calls the stored listener without
 * a check.
 */
package com.galdaza.main.business;

import android.view.View;

import com.galdaza.common.dialog.BottomDealFragment;
import com.galdaza.live.R;
import com.galdaza.live.business.behavior.BaseBehavior;
import com.galdaza.live.ui.activity.fleet.LiveFleetAbsActivity;
import com.galdaza.main.activity.NameAuthActivity;

public class NameAuthDialogBehavior extends BaseBehavior {
    /**
     * Shared across openDialog calls; each call replaces both entries before passing the array on.
     */
    BottomDealFragment.DialogButton[] dialogButtonArray = new BottomDealFragment.DialogButton[2];
    CopyMessageCallBacks callBack;
    public interface CopyMessageCallBacks{
        public void onCopyMessageCallBacks(String msg);
    }
    /**
     * Shows the bottom dialog for choosing the authentication method.
     */
    public void openDialog(NameAuthActivity activity,String message) {
        // Returns early on a null activity, before any dialog or button is created.
        if(activity==null){
            return;
        }
        BottomDealFragment bottomDealFragment = new BottomDealFragment();
        dialogButtonArray[0] = new BottomDealFragment.DialogButton("支付宝快捷认证", new BottomDealFragment.ClickListnter() {
            @Override
            public void click(View view) {
                // Each auth button passes its own label, so the callback can tell which method
                // was chosen.
                callBack.onCopyMessageCallBacks("支付宝快捷认证");
            }
        }, activity.getResources().getColor(R.color.c3));
        dialogButtonArray[1] = new BottomDealFragment.DialogButton("身份证认证（含港澳台通行证）", new BottomDealFragment.ClickListnter() {
            @Override
            public void click(View view) {
                callBack.onCopyMessageCallBacks("身份证认证（含港澳台通行证）");
            }
        }, activity.getResources().getColor(R.color.c3));
        bottomDealFragment.setDialogButtonArray(dialogButtonArray);
        bottomDealFragment.show(activity.getSupportFragmentManager());
    }public void openCopyFleetDialog(LiveFleetAbsActivity activity,String message) {
        if(activity==null){
            return;
        }
        BottomDealFragment bottomDealFragment = new BottomDealFragment();
        BottomDealFragment.DialogButton[] dialogButtonArray = new BottomDealFragment.DialogButton[1];
        dialogButtonArray[0] = new BottomDealFragment.DialogButton("复制", new BottomDealFragment.ClickListnter() {
            @Override
            public void click(View view) {
                callBack.onCopyMessageCallBacks(message);
            }
        }, activity.getResources().getColor(R.color.c3));
        bottomDealFragment.setDialogButtonArray(dialogButtonArray);
        bottomDealFragment.show(activity.getSupportFragmentManager());
    }

    public void setCopyMessageCallBacks(CopyMessageCallBacks callBacks) {
        // Replaces any earlier listener; passing null clears it.
        this.callBack = callBacks;

    }
}
