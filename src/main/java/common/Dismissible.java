/*
 * Implemented by anything that a caller must be able to close without knowing its type.
 */
package common;

/**
 * Something shown on screen (a page of a popup, a dialog) that can be told to close.
 */
public interface Dismissible {
    void dismiss();
}
