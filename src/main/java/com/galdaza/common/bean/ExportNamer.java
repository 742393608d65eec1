/*
 * Implementers supply two strings, one through exportName and one through exportId.
 */
package com.galdaza.common.bean;

public interface ExportNamer {
    String exportName();
    String exportId();
}
