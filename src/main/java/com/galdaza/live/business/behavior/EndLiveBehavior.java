/*
 * Ends a live session. It dismisses the activity's dialogs through SystemUtil, fetches the
 * end-of-stream summary for the current stream, and shows it with a button whose tap calls
 * exitRoom on the presenter.
 */
package com.galdaza.live.business.behavior;

import android.view.View;

import com.galdaza.common.server.observer.DefaultObserver;
import com.galdaza.common.utils.SystemUtil;
import com.galdaza.live.bean.LiveEndResultBean;
import com.galdaza.live.business.live.presenter.ILivePresenter;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.activity.LiveActivity;

public class EndLiveBehavior extends BaseBehavior {
    public void endLive(LiveActivity liveActivity, ILivePresenter livePresenter) {
        if (liveActivity == null || livePresenter == null) {
            return;
        }
        SystemUtil.disMissAllDialog(liveActivity);
        // mLiveBean is set only by subscribe. Without a prior subscribe, no summary is fetched and
        // no end view appears, although the dialogs are still dismissed.
        if (mLiveBean != null) {
            // Binding to the activity lifecycle ends the request when the activity goes away, so
            // onNext will not touch a destroyed activity.
            LiveHttpUtil.getLiveEndInfo(mLiveBean.getStream())
                    .compose(liveActivity.bindToLifecycle())
                    .subscribe(new DefaultObserver<LiveEndResultBean>() {

                        @Override
                        public void onNext(LiveEndResultBean liveEndResultBean) {
                            liveActivity.showLiveEndViewHolder(liveEndResultBean, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (livePresenter != null) {
                                        livePresenter.exitRoom();
                                    }
                                }
                            });
                        }

                    });
        }
    }
}
