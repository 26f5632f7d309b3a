/*
 * Example entry point that builds an executor with createFixed(10) and the name test, then submits
 * an empty Runnable.
 */
package com.talveren.salessystem.utils.threadexecutor;

public class EasyThreadDemo {

    public static void main(String[] args) {
        EasyThread easyThread = EasyThread.Builder
                .createFixed(10)
                .setName("test")
                .build();
        easyThread.execute(new Runnable() {
            @Override
            public void run() {

            }
        });
    }
}
