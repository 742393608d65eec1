/*
 * Holds no state; only its type sets an instance apart from other objects.
 */
package com.galdaza.common.bean;

public class ExitActivityEvent {

    public ExitActivityEvent() {
    }
}
