/*
 * Holds seven int counters, each mapped by a Gson @SerializedName key equal to its field name,
 * with plain get/set pairs. Gson fills the fields directly by reflection rather than through the
 * setters. Any key missing from the JSON leaves its field at the Java default of 0, so a missing
 * count and a real zero look the same.
 */
package com.android.daqsoft.large.line.tube.complaints.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * 首页数量统计
 */

public class HomeCountEntity  {

    /**
     * waitAccept : 未受理
     * accepting : 未受理缓办
     * handling : 办理中
     * superviseCount : 督办中的信访件数
     * closeCaseCount : 已结案件数
     * networkCount : 真实网络投诉
     * webCount: 网站接受到的信息
     */

    @SerializedName("waitAccept")
    private int waitAccept;
    @SerializedName("accepting")
    private int accepting;
    @SerializedName("handling")
    private int handling;
    @SerializedName("superviseCount")
    private int superviseCount;
    @SerializedName("closeCaseCount")
    private int closeCaseCount;
    @SerializedName("networkCount")
    private int networkCount;

    public int getAccepting() {
        return accepting;
    }

    public void setAccepting(int accepting) {
        this.accepting = accepting;
    }

    /**
     * Declared after the accessors above it. Gson maps this field by its annotation, and Java
     * resolves it in methods regardless of declaration order, so its position does not matter.
     */
    @SerializedName("webCount")
    private int webCount;

    public int getWebCount() {
        return webCount;
    }

    public void setWebCount(int webCount) {
        this.webCount = webCount;
    }

    public int getNetworkCount() {
        return networkCount;
    }

    public void setNetworkCount(int networkCount) {
        this.networkCount = networkCount;
    }

    public int getCloseCaseCount() {
        return closeCaseCount;
    }

    public void setCloseCaseCount(int closeCaseCount) {
        this.closeCaseCount = closeCaseCount;
    }

    public int getHandling() {
        return handling;
    }

    public void setHandling(int handling) {
        this.handling = handling;
    }

    public int getSuperviseCount() {
        return superviseCount;
    }

    public void setSuperviseCount(int superviseCount) {
        this.superviseCount = superviseCount;
    }

    /**
     * Returns 0 when the waitAccept key was absent or null in the parsed JSON.
     */
    public int getWaitAccept() {
        return waitAccept;
    }

    public void setWaitAccept(int waitAccept) {
        this.waitAccept = waitAccept;
    }
}
