/*
 * Declares a single callback type with one no-argument refresh method.
 */
package com.talveren.salessystem.ui.main.fragment.workorder;

public interface RefreshCallback {
    void refresh();
}
