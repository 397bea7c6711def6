// Stand-in for the outside SDK class com.qq.e.comm.managers.status.APPStatus: only the members the ad-quality bridge uses.
package com.qq.e.comm.managers.status;

public class APPStatus {
    private final String appId;

    public APPStatus(String appId) {
        this.appId = appId;
    }

    public String getAPPID() {
        return appId;
    }
}
