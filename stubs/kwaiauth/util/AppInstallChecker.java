// Stands in for the Kwai auth SDK: no Kwai app is installed here.
package kwaiauth.util;

import android.content.Context;

public final class AppInstallChecker {
    public static boolean isAppInstalled(Context context, String platform) {
        return false;
    }
}
