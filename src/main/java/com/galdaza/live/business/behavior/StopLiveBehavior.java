/*
 * Ends a live session by asking the server to end the room for the bean's stream. When the result
 * arrives, it shows the activity's end-of-live view, and a click there finishes the activity. A
 * null bean or activity returns before any request is made. Only onNext is overridden, so errors
 * are left to DefaultObserver.
 */
package com.galdaza.live.business.behavior;

import android.view.View;

import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.server.observer.DefaultObserver;
import com.galdaza.live.bean.LiveEndResultBean;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.ui.activity.LiveActivity;

public class StopLiveBehavior extends BaseBehavior{

    public void stopLive(LiveBean mLiveBean, final LiveActivity liveActivity) {
        if (mLiveBean == null || liveActivity == null) {
            return;
        }
        LiveHttpUtil.endRoom(mLiveBean.getStream())
                .subscribe(new DefaultObserver<LiveEndResultBean>() {
                    @Override
                    public void onNext(LiveEndResultBean bean) {
                        liveActivity.showLiveEndViewHolder(bean, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                liveActivity.finish();
                            }
                        });
                    }
                });
    }

}
