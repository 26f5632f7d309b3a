/*
 * Listener pair reporting when a load starts and when it finishes.
 */
package app.widget;

public interface LoadStateListener {
    void onLoadStart();

    void onLoadFinish();
}
