/*
 * Declares a single callback, onFinish, that takes no arguments and returns nothing.
 */
package shapetext;

public interface OnFinishListener {
    void onFinish();
}
