package onekeylogin;

import android.content.Context;

import upload.progress.ResultCallback;

/**
 * The carrier one-key login. No carrier sign-in SDK is in this build, so the phone number is never
 * prefetched: every request completes unsuccessfully and nothing is cached.
 */
public final class LoginDialogs {
    public static final String UNAVAILABLE = "one-key login unavailable";

    private LoginDialogs() {
    }

    public static void prefetchOneKeyLogin(Context context, ResultCallback callback, int source) {
        callback.onComplete(false, null, UNAVAILABLE);
    }

    public static void showLoginDialog(Context context, ResultCallback callback, int source) {
        callback.onComplete(false, null, UNAVAILABLE);
    }

    public static void show(Context context, ResultCallback callback, int source) {
        callback.onComplete(false, null, UNAVAILABLE);
    }

    public static boolean isOneKeyLoginReady() {
        return false;
    }

    public static boolean hasCachedResult() {
        return false;
    }

    /**
     * The masked number of the prefetched phone; empty, as none is ever prefetched.
     */
    public static String getSecurityPhoneText() {
        return "";
    }

    /**
     * The carrier that issued the prefetched token; empty, as no token is ever prefetched.
     */
    public static String getIspType(String key) {
        return "";
    }

    public static String getQuickLoginToken() {
        return "";
    }

    public static String getAccessCode() {
        return "";
    }

    /**
     * The phone login page to open after a one-key attempt: 1 for the one-key page when a number is
     * prefetched, else 0 for the plain phone page.
     */
    public static int getDialogType() {
        return isOneKeyLoginReady() ? 1 : 0;
    }

    /**
     * Half-screen (1) over a landscape host, else full screen (0).
     */
    public static int getDialogStyle(Context context) {
        return context.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
    }
}
