/*
 * Declares a single callback type whose no-argument execute method runs an action.
 */
package com.talveren.salessystem.ui.main.fragment.workorder;

public interface ActionCallback {
    void execute();
}
