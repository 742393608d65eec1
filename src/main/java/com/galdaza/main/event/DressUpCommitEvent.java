package com.galdaza.main.event;

/**
 * 选中或提交(穿戴/卸下)一件装扮后界面跟着变化；show 为 false 时(列表为空)隐藏底部
 */
public class DressUpCommitEvent extends DressUpEvent {
}
