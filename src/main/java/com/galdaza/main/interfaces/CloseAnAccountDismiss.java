package com.galdaza.main.interfaces;

/**
 * 注销帐号弹窗关闭时的回调：type 为弹窗类型(1 确认，2 成功，3 登录提示)，btnId 为点击的按钮
 */
public interface CloseAnAccountDismiss {
    void onDismissDialogFragment(int type, int btnId);
}
