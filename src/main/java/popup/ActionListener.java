/*
 * Callback with one no-argument void method, so a lambda can implement it.
 */
package popup;

public interface ActionListener {

    void onAction();
}
