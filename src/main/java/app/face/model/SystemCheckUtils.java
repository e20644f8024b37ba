package app.face.model;

import android.os.Build;

/**
 * Checks that the document (OCR) flow can run on this system.
 */
public class SystemCheckUtils {
    /** Empty when the system is supported, else why not. */
    public static String getSystemErrorMessage() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "android version " + Build.VERSION.SDK_INT + " not supported";
        }
        return "";
    }
}
