/*
 * Functional callback: one method with no arguments and no result, so lambdas fit.
 */
package popup;

public interface ConfirmListener {

    void onConfirm();
}
