/*
 * Shows a three-button bottom sheet whose buttons report a mute type to DownMuteMaiCallBacks: slot
 * 0 (mute_time_ten) sends 1, slot 1 (mute_time_day) sends 2, and slot 2 (mute_time_foraver) sends
 * 3. Nothing is shown for a null activity.
 */
package com.galdaza.live.business;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galdaza.common.dialog.BottomDealFragment;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.live.R;
import com.galdaza.live.business.behavior.BaseBehavior;

public class OpenMuteMaiDialogBehavior extends BaseBehavior {

    /**
     * Fixed at three slots and kept across calls; each call refills all three, so no button from
     * an earlier call remains.
     */
    BottomDealFragment.DialogButton[] dialogButtonArray = new BottomDealFragment.DialogButton[3];

    DownMuteMaiCallBacks callBack;


    public void openCloseDialog(final FragmentActivity mactivity) {
        if (mactivity == null) {
            return;
        }
        BottomDealFragment fragment = new BottomDealFragment();
        dialogButtonArray[0] = new BottomDealFragment.DialogButton(WordUtil.getString(R.string.mute_time_ten),
                new BottomDealFragment.ClickListnter() {
                    @Override
                    public void click(View v) {
                        // The numbers follow slot order; reordering the buttons must keep each
                        // label paired with its number, since the callback sees only the integer.
                        callBack.onDownOwnMaiCallBacks(1);
                    }
                },
                mactivity.getResources().getColor(R.color.c3));

        dialogButtonArray[1] = new BottomDealFragment.DialogButton(WordUtil.getString(R.string.mute_time_day),
                new BottomDealFragment.ClickListnter() {
                    @Override
                    public void click(View v) {
                        callBack.onDownOwnMaiCallBacks(2);
                    }
                },
                mactivity.getResources().getColor(R.color.c3));

        dialogButtonArray[2] = new BottomDealFragment.DialogButton(WordUtil.getString(R.string.mute_time_foraver),
                new BottomDealFragment.ClickListnter() {
                    @Override
                    public void click(View v) {
                        callBack.onDownOwnMaiCallBacks(3);
                    }
                },
                mactivity.getResources().getColor(R.color.c3));


        fragment.setDialogButtonArray(dialogButtonArray);

        fragment.show(mactivity.getSupportFragmentManager());
    }

    /**
     * callBack is read at tap time without a null check, so set it before the user can tap a
     * button.
     */
    public void setDownMuteMaiCallBacks(DownMuteMaiCallBacks mcallBack) {
        callBack = mcallBack;
    }

    public interface DownMuteMaiCallBacks {
        void onDownOwnMaiCallBacks(int muteType);
    }


}
