/*
 * Single-method callback taking no arguments and returning nothing; usable as a lambda.
 */
package popup;

public interface CancelListener {

    void onCancel();
}
