/*
 * t is null under the no-argument constructor and can be set later with setT. A subclass supplies
 * the work in doInUIThread and reads the value there through getT.
 */
package com.evralio.library_base.bean.rxhandlerbean;

/**
 * A piece of work that RxHandler runs on the main (UI) thread; t is an optional value the task carries.
 */
public abstract class UITask<T> {

    private T t;

    public UITask() {
    }

    public UITask(T t) {
        this.t = t;
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

    public abstract void doInUIThread();
}
