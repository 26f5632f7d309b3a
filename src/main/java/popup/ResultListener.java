/*
 * Single-method callback receiving an int code and a message string; works as a lambda.
 */
package popup;

public interface ResultListener {

    void onResult(int errCode, String msg);
}
