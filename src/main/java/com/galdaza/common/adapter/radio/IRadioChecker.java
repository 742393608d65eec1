/*
 * Supplies a string id and string content for one selectable item.
 */
package com.galdaza.common.adapter.radio;

public interface IRadioChecker {
    String getId();

    String getContent();
}
