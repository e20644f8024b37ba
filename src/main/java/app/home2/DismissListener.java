/*
 * Single no-argument dismissal callback, the type that PlayerControl.setCallback accepts.
 */
package app.home2;

public interface DismissListener {
    void onDismiss();
}
