package com.galdaza.main.event;

/**
 * 选中一件装扮(未提交)
 */
public class DressUpIngEvent extends DressUpEvent {
}
