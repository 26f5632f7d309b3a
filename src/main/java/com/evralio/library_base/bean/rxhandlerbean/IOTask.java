/*
 * t is null under the no-argument constructor and can be set later with setT. A subclass supplies
 * the work in doInIOThread and reads the value there through getT.
 */
package com.evralio.library_base.bean.rxhandlerbean;

/**
 * A piece of work that RxHandler runs on an io thread; t is an optional value the task carries.
 */
public abstract class IOTask<T> {

    private T t;

    public IOTask() {
    }

    public IOTask(T t) {
        this.t = t;
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

    public abstract void doInIOThread();
}
