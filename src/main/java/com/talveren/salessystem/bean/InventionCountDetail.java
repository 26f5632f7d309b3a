/*
 * Holds four long counters, for allocate, check, enter and out, each with a getter and setter; all
 * start at 0 and are stored as set, with no summing, bounds or sign checks.
 */
package com.talveren.salessystem.bean;

public class InventionCountDetail {

    private long allocateCount;
    private long checkCount;
    private long enterCount;
    private long outCount;

    public long getAllocateCount() {
        return allocateCount;
    }

    public long getCheckCount() {
        return checkCount;
    }

    public long getEnterCount() {
        return enterCount;
    }

    public long getOutCount() {
        return outCount;
    }

    public void setAllocateCount(long allocateCount) {
        this.allocateCount = allocateCount;
    }

    public void setCheckCount(long checkCount) {
        this.checkCount = checkCount;
    }

    public void setEnterCount(long enterCount) {
        this.enterCount = enterCount;
    }

    public void setOutCount(long outCount) {
        this.outCount = outCount;
    }
}
