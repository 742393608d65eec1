/*
 * Two private name fields with no accessors; nothing in the class reads them.
 */
package com.galdaza.live.bean;

public class HeartSelectBean {

    private String uName;
    private String toName;
}
