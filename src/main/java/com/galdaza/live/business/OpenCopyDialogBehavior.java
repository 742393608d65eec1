/*
 * Builds a one-button bottom sheet whose button hands a given string to a registered
 * CopyMessageCallBacks listener. Each of the three openers accepts a different activity type and
 * returns early on null. It then puts a new DialogButton in slot 0 of the shared
 * dialogButtonArray, gives that array to a new BottomDealFragment and shows it on the activity's
 * support fragment manager. The listener is read only when the button is tapped.
 */
package com.galdaza.live.business;

import android.view.View;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.galdaza.common.dialog.BottomDealFragment;
import com.galdaza.live.R;
import com.galdaza.live.business.behavior.BaseBehavior;
import com.galdaza.live.ui.activity.gangup.LiveGangUpAbsActivity;
import com.galdaza.live.ui.activity.gangup.gangupGame.LiveGangUpGameAbsActivity;

/**
 *  这里是打开选择复制消息: 可以复制房间号及其他关键字段 等消息
 */
public class OpenCopyDialogBehavior extends BaseBehavior {

    /**
     * One slot reused by all three openers; each call overwrites slot 0 and passes this same array
     * object to its fragment.
     */
    BottomDealFragment.DialogButton[] dialogButtonArray = new BottomDealFragment.DialogButton[1];

    /**
     * Read inside each click handler without a null check; it stays null until
     * setCopyMessageCallBacks is called, so that call must come before any tap.
     */
    CopyMessageCallBacks callBack;

    /**
     * 打开复制单排等房间号消息面板
     * @param mactivity  activity上下文
     * @param meaage   关键消息; 例如roomnum   UID  IP 等
     */
    public  void openCopyGangUpDialog(final LiveGangUpAbsActivity mactivity, final String meaage) {
        if (mactivity == null) {
            return;
        }
        BottomDealFragment fragment=  new BottomDealFragment();
        dialogButtonArray[0] = new BottomDealFragment.DialogButton("复制",
                new BottomDealFragment.ClickListnter() {
                    @Override
                    public void click(View v) {
                        // Passes meaage unchanged; the callback, not this class, decides what is
                        // done with the text.
                        callBack.onCopyMessageCallBacks(meaage);
                    }
                },
                mactivity.getResources().getColor(R.color.c3));


        fragment.setDialogButtonArray( dialogButtonArray);

        fragment.show(mactivity.getSupportFragmentManager());
    }

    /**
     * 打开复制单排等房间号消息面板
     * @param mactivity  activity上下文
     * @param meaage   关键消息; 例如roomnum   UID  IP 等
     */
    public  void openCopyGangUpDialog(final LiveGangUpGameAbsActivity mactivity, final String meaage) {
        // Same steps as the LiveGangUpAbsActivity overload; the caller's static activity type
        // picks which overload runs.
        if (mactivity == null) {
            return;
        }
        BottomDealFragment fragment=  new BottomDealFragment();
        dialogButtonArray[0] = new BottomDealFragment.DialogButton("复制",
                new BottomDealFragment.ClickListnter() {
                    @Override
                    public void click(View v) {
                        callBack.onCopyMessageCallBacks(meaage);
                    }
                },
                mactivity.getResources().getColor(R.color.c3));
        fragment.setDialogButtonArray( dialogButtonArray);

        fragment.show(mactivity.getSupportFragmentManager());
    }


    /**
     * 打开复制车队号消息面板
     * @param mactivity  activity上下文
     * @param meaage   关键消息;例如TeamNum
     */
    public  void openCopyFleetDialog(final RxAppCompatActivity mactivity, final String meaage) {
        // Widest parameter type of the three; the steps match the two gang-up overloads.
        if (mactivity == null) {
            return;
        }
        BottomDealFragment fragment=  new BottomDealFragment();
        dialogButtonArray[0] = new BottomDealFragment.DialogButton("复制",
                new BottomDealFragment.ClickListnter() {
                    @Override
                    public void click(View v) {
                        callBack.onCopyMessageCallBacks(meaage);
                    }
                },
                mactivity.getResources().getColor(R.color.c3));
        fragment.setDialogButtonArray( dialogButtonArray);
        fragment.show(mactivity.getSupportFragmentManager());
    }


    /**
     * Replaces any earlier listener; buttons on dialogs already shown call the new one, since they
     * read the field at tap time.
     */
    public void setCopyMessageCallBacks( CopyMessageCallBacks mcallBack) {
        callBack= mcallBack;
    }

    public interface CopyMessageCallBacks {
        void onCopyMessageCallBacks(String message);
    }


}
