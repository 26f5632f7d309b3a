/*
 * Single no-argument callback, onAction, for a triggered action.
 */
package app.widget;

public interface ActionListener {
    void onAction();
}
