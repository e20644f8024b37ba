/*
 * Listener contract with two no-argument callbacks: onShow and onDismiss.
 */
package app.callback5;

public interface Callback2 {
    void onShow();

    void onDismiss();
}
