/*
 * Shows a one-button bottom sheet from a view holder; the button reports the captain flag, team id
 * and index to DownOwnMaiCallBacks.onExitFleet. The label is chosen by isCaptain. Resources and
 * the fragment manager come from the holder's getActivity(), which must be non-null by then.
 */
package com.galdaza.live.business;

import android.view.View;

import com.galdaza.common.dialog.BottomDealFragment;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.business.behavior.BaseBehavior;

public class OpenDownMaiFleetDialogBehavior extends BaseBehavior {

    BottomDealFragment.DialogButton[] dialogButtonArray;

    DownOwnMaiCallBacks callBack;


    public  void openCloseDialog(final AbsViewHolder mactivity, final String teanId, final boolean isCaptain, final int index) {
        if (mactivity == null) {
            return;
        }
        // Allocated per call, so each fragment gets its own array, unlike the behaviors that keep
        // one array in a field.
        dialogButtonArray = new BottomDealFragment.DialogButton[1];
        BottomDealFragment fragment=  new BottomDealFragment();
        dialogButtonArray[0] = new BottomDealFragment.DialogButton(isCaptain?"解散车队":"退出车队",
                new BottomDealFragment.ClickListnter() {
                    @Override
                    public void click(View v) {
                        // Argument order here is (isCaptain, teanId, index), the reverse of
                        // onExitFleet in OpenDownMaiGangUpDialogBehavior.
                        callBack.onExitFleet(isCaptain,teanId,index);
                    }
                },
                mactivity.getActivity().getResources().getColor(R.color.c3));

        fragment.setDialogButtonArray( dialogButtonArray);

        fragment.show(mactivity.getActivity().getSupportFragmentManager());


    }

    public void setDownOwnMaiCallBacks(DownOwnMaiCallBacks mcallBack) {
        callBack= mcallBack;
    }

    public interface DownOwnMaiCallBacks {
        void onExitFleet(boolean isCaptain,String teanId,int index);
    }


}
