/*
 * Holds the current and next level details as five strings, each read and written through its own
 * accessor with no checks.
 */
package com.galdaza.main.bean;

public class PrivilegeBean {

    /**
     * The contribute values are text, so comparing current with next needs parsing first, because
     * as strings "900" compares greater than "1000". Nothing here checks that the next value
     * exceeds the current one.
     */
    private String currentLevelName;
    private String currentLevelPicture;
    private String currentContributeValue;
    private String nextLevelName;
    private String nextContributeValue;

    public String getCurrentLevelName() {
        return currentLevelName;
    }

    public void setCurrentLevelName(String currentLevelName) {
        this.currentLevelName = currentLevelName;
    }

    public String getCurrentLevelPicture() {
        return currentLevelPicture;
    }

    public void setCurrentLevelPicture(String currentLevelPicture) {
        this.currentLevelPicture = currentLevelPicture;
    }

    public String getCurrentContributeValue() {
        return currentContributeValue;
    }

    public void setCurrentContributeValue(String currentContributeValue) {
        this.currentContributeValue = currentContributeValue;
    }

    public String getNextLevelName() {
        return nextLevelName;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }

    /**
     * Like every field here, this is null until its setter is called, since no constructor assigns
     * values.
     */
    public String getNextContributeValue() {
        return nextContributeValue;
    }

    public void setNextContributeValue(String nextContributeValue) {
        this.nextContributeValue = nextContributeValue;
    }
}
