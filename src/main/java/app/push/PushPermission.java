/*
 * Builds the receive permission by suffixing the app package name, for example
 * com.example.app.permission.MIPUSH_RECEIVE.
 */
package app.push;

import android.content.Context;

public class PushPermission {
    public static String getReceivePermission(Context context) {
        return context.getPackageName() + ".permission.MIPUSH_RECEIVE";
    }
}
