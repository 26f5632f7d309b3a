/*
 * Each start call spawns one thread that does one increment. volatile gives visibility, but ++ is
 * still a separate read and write, so overlapping increments can be lost.
 */
package com.talveren.salessystem.utils;

//简单的计数器实现：分别用普通int变量和volatile变量存储计数值
public class ConcurrencyCounter {
    public int plainCount;
    public volatile int volatileCount;

    private void incrementBoth() {
        plainCount++;
        volatileCount++;
    }

    private void incrementVolatile() {
        volatileCount++;
    }

    //启动线程：同时变量+1
    public void startIncrementBoth() {
        new Thread(() -> incrementBoth()).start();
    }

    //启动线程：volatile变量+1
    public void startIncrementVolatile() {
        new Thread(() -> incrementVolatile()).start();
    }
}
