/*
 * Public fields with no accessors; the date and type strings start as null.
 */
package com.galdaza.main.event;

/**
 * 礼物记录的筛选条件：日期、礼物类型及其在列表中的序号(-1 为未选)
 */
public class GiftRecordEvent {
    public String year;
    public String month;
    public String day;
    public String gift_type;
    public int index = -1;
}
