package com.galdaza.common.event;

/**
 * 更新字段后推出
 */
public class UpdateFieldEvent {
}
