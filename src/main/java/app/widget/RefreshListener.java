/*
 * Single no-argument callback, onRefresh, for a requested refresh.
 */
package app.widget;

public interface RefreshListener {
    void onRefresh();
}
