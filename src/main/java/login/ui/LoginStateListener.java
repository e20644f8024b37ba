/*
 * Listener with two no-argument callbacks, onShow and onDismiss, passed to
 * LoginService.requestAuthInfo.
 */
package login.ui;

public interface LoginStateListener {

  void onShow();

  void onDismiss();

}
