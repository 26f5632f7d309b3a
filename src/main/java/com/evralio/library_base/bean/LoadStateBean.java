/*
 * Immutable: state is final and set once, so each change of load state needs a new bean.
 */
package com.evralio.library_base.bean;

/**
 * The load state a view model reports to its screen (for example "complete").
 */
public class LoadStateBean {

    private final String state;

    public LoadStateBean(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
