/*
 * Opens the emoji picker for the hall in CommonAppConfig.ROOMID, always passing "0" as the second
 * argument.
 */
package com.galdaza.live.ui.dialog;

import com.galdaza.common.CommonAppConfig;

/**
 * 开黑厅里发表情：发到所在的大厅，自己在车队里时表情也显示在推荐车队的座位上（服务器按 teamId 所在的车队转发）
 */
public class LiveFleetEmojiDialogFragment extends LiveEmojiDialogFragment {

    public LiveFleetEmojiDialogFragment(String teamId) {
        super(CommonAppConfig.ROOMID, "0");
    }
}
