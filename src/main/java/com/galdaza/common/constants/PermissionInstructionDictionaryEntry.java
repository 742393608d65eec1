/*
 * Holds one permission entry's request code, display text, show flag and manifest permission
 * array, all set once in the constructor and read through getters; getPermissions returns the
 * stored array itself.
 */
package com.galdaza.common.constants;

public class PermissionInstructionDictionaryEntry {
    private boolean show = true;
    private int code;
    private String title;
    private String description;
    private String[] permissions;

    public PermissionInstructionDictionaryEntry(int code, String title, String description, boolean show, String[] permissions) {
        this.code = code;
        this.show = show;
        this.title = title;
        this.description = description;
        this.permissions = permissions;
    }

    public boolean isShow() {
        return this.show;
    }

    /**
     * Exposes the code field under this name; in PermissionConstants the codes run from 1000 to
     * 1004.
     */
    public int getRequestCode() {
        return this.code;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public String[] getPermissions() {
        return this.permissions;
    }
}
