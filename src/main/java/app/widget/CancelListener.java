/*
 * Single no-argument callback, onCancel, for reporting a cancellation.
 */
package app.widget;

public interface CancelListener {
    void onCancel();
}
