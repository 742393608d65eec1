/*
 * Shows a bottom sheet with a downmai button and, when isInTeam is true, a second fleet button;
 * both report to one DownOwnMaiCallBacks listener. The array is sized to match the buttons that
 * get filled, so the fragment receives no empty slot. A null activity shows nothing.
 */
package com.galdaza.live.business;

import android.view.View;

import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.dialog.BottomDealFragment;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.live.R;
import com.galdaza.live.business.behavior.BaseBehavior;

public class OpenDownMaiGangUpDialogBehavior extends BaseBehavior {

    BottomDealFragment.DialogButton[] dialogButtonArray;

    DownOwnMaiCallBacks callBack;


    public  void openCloseDialog(final AbsActivity mactivity, final String index, final String uid,final String teamId,final int fleetIndex, boolean isInTeam, final boolean isCaptain) {
        if (mactivity == null) {
            return;
        }
        // Example: isInTeam true gives two slots, false gives one; this test and the one before
        // slot 1 must agree, or the array holds a null entry or the slot 1 store overflows.
        if (isInTeam){
            dialogButtonArray  = new BottomDealFragment.DialogButton[2];
        }else{
            dialogButtonArray = new BottomDealFragment.DialogButton[1];
        }

        BottomDealFragment fragment=  new BottomDealFragment();
        dialogButtonArray[0] = new BottomDealFragment.DialogButton(WordUtil.getString(R.string.downmai),
                new BottomDealFragment.ClickListnter() {
                    @Override
                    public void click(View v) {
                        callBack.onDownOwnMaiCallBacks(index,uid);
                    }
                },
                mactivity.getResources().getColor(R.color.c3));
        if (isInTeam){
            // isCaptain picks the label and is forwarded as is; for example, isCaptain false sends
            // onExitFleet(fleetIndex, teamId, false).
            dialogButtonArray[1] = new BottomDealFragment.DialogButton(isCaptain?"解散车队":"退出车队",
                    new BottomDealFragment.ClickListnter() {
                        @Override
                        public void click(View v) {
                            callBack.onExitFleet(fleetIndex,teamId,isCaptain);
                        }
                    },
                    mactivity.getResources().getColor(R.color.c3));
        }
        fragment.setDialogButtonArray( dialogButtonArray);
        fragment.show(mactivity.getSupportFragmentManager());


    }

    public void setDownOwnMaiCallBacks(DownOwnMaiCallBacks mcallBack) {
        callBack= mcallBack;
    }

    /**
     * Implementers must handle both methods; onExitFleet only fires when the dialog was opened
     * with isInTeam true.
     */
    public interface DownOwnMaiCallBacks {
        void onDownOwnMaiCallBacks(String index,String uid);
        void onExitFleet(int index,String teamId,boolean isCaptain);
    }


}
