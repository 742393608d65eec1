/*
 * Shows a bottom sheet with one button, labelled from R.string.downmai, that passes the index and
 * uid given to openCloseDialog on to the DownOwnMaiCallBacks listener. A null LiveActivity shows
 * nothing. The one-slot button array is a field, so each call overwrites slot 0 of the same array.
 */
package com.galdaza.live.business;

import android.view.View;

import com.galdaza.common.dialog.BottomDealFragment;
import com.galdaza.common.utils.WordUtil;
import com.galdaza.live.R;
import com.galdaza.live.business.behavior.BaseBehavior;
import com.galdaza.live.ui.activity.LiveActivity;

public class OpenDownMaiDialogBehavior extends BaseBehavior {

    BottomDealFragment.DialogButton[] dialogButtonArray = new BottomDealFragment.DialogButton[1];

    DownOwnMaiCallBacks callBack;


    public  void openCloseDialog(final LiveActivity mactivity, final String index,final String uid) {
        if (mactivity == null) {
            return;
        }
        BottomDealFragment fragment=  new BottomDealFragment();
        dialogButtonArray[0] = new BottomDealFragment.DialogButton(WordUtil.getString(R.string.downmai),
                new BottomDealFragment.ClickListnter() {
                    @Override
                    public void click(View v) {
                        // callBack is read at tap time without a null check, so
                        // setDownOwnMaiCallBacks must run before the user can tap.
                        callBack.onDownOwnMaiCallBacks(index,uid);
                    }
                },
                mactivity.getResources().getColor(R.color.c3));

        fragment.setDialogButtonArray( dialogButtonArray);

        fragment.show(mactivity.getSupportFragmentManager());
    }

    public void setDownOwnMaiCallBacks(DownOwnMaiCallBacks mcallBack) {
        callBack= mcallBack;
    }

    public interface DownOwnMaiCallBacks {
        void onDownOwnMaiCallBacks(String index,String uid);
    }


}
