/*
 * Loads a native library through ReLinker with its logger set to null. badge is passed as the
 * library name and styleName as the version.
 */
package app.util6;

import android.content.Context;
import android.os.Build;

import com.kwai.robust.PatchProxy;

import com.getkeepsafe.relinker.ReLinker;
import com.getkeepsafe.relinker.ReLinkerInstance;

import java.util.Locale;

public class BadgeHelper {
    public static void loadLibrary(String badge, Context context, String styleName) {
        if (!PatchProxy.applyVoidThreeRefs(badge, context, styleName, null, BadgeHelper.class, "2")) {
            ReLinkerInstance engine = ReLinker.log(null);
            // Below Android M, unless the manufacturer name contains the checked text, the load is
            // forced and the version is dropped. Lowercasing with Locale.US keeps the name match
            // independent of the device locale.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !Build.MANUFACTURER.toLowerCase(Locale.US).contains("gionee")) {
                engine.force();
                styleName = null;
            }
            engine.loadLibrary(context, badge, styleName);
        }
    }
}
