/*
 * Holds a single app version code, which is 0 until set.
 */
package com.talririo.data.models;

public class Stats {

    private int appVersionCode;

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

}
