/*
 * Callback that reports the newly selected page by its index.
 */
package app.widget;

public interface PageChangeListener {
    void onPageChanged(int newIndex);
}
