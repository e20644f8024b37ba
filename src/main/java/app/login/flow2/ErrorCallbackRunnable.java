/*
 * LoginErrorConsumer posts this to the UI thread to report a wrong-password failure below the
 * threshold, as onPhoneLoginFailed with the stored code and message.
 */
package app.login.flow2;

import logincallback.LoginActionListener;

public final class ErrorCallbackRunnable implements Runnable {
    public final LoginActionListener callback;
    public final int errorCode;
    public final String errorMessage;

    public ErrorCallbackRunnable(LoginActionListener loginActionListener, int errorCode, String errorMessage) {
        this.callback = loginActionListener;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LoginActionListener loginActionListener = this.callback;
        int errorCode = this.errorCode;
        String errorMessage = this.errorMessage;
        // With a null listener the run does nothing.
        if (loginActionListener != null) {
            loginActionListener.onPhoneLoginFailed(errorCode, errorMessage);
        }
    }
}
