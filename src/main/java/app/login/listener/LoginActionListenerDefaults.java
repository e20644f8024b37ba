package app.login.listener;

import logincallback.LoginActionListener;

/**
 * The default bodies of the listener hooks that a page need not handle: they do nothing.
 */
public final class LoginActionListenerDefaults {
    public static void onErrorDetail(LoginActionListener listener, int code, String message) {
    }

    public static void onSubmitEnd(LoginActionListener listener) {
    }

    public static void onSubmitStart(LoginActionListener listener) {
    }
}
