/*
 * Holds two int counts behind plain getters and setters; both start at 0 and no check keeps them
 * non-negative.
 */
package com.talveren.salessystem.bean;

public class ApprovalCountDetail {

    private int pendIngNum;
    private int pendIngReadNum;

    public int getPendIngNum() {
        return pendIngNum;
    }

    public int getPendIngReadNum() {
        return pendIngReadNum;
    }

    public void setPendIngNum(int pendIngNum) {
        this.pendIngNum = pendIngNum;
    }

    public void setPendIngReadNum(int pendIngReadNum) {
        this.pendIngReadNum = pendIngReadNum;
    }
}
