/*
 * Gives static access to the application Context held by AppContextHolder, and looks up strings
 * against that context's resources.
 */
package emotion.core;

import android.content.Context;
import android.content.res.Resources;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appcontext.AppContextHolder;

public class AppResources {

    public static Context getAppContext() {
        return AppContextHolder.appContext;
    }

    public static int resourceIdA;
    public static int resourceIdB;

    public static String getStringRes(int res) {
        Object proxyResult = PatchProxy.applyInt(AppResources.class, "4", null, res);
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        // An id with no string resource makes Resources.getString throw
        // Resources.NotFoundException.
        return getAppContext().getResources().getString(res);
    }

}
