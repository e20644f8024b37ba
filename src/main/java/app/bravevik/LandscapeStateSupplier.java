/*
 * Reports whether the screen is in landscape as a TypeValue of 1 or 0. Two PatchProxy checks come
 * first: one can replace the whole result, and a second can replace only the landscape boolean.
 * Otherwise the current activity is asked when DisplayUtils accepts it, and the application's
 * resource configuration is the fallback.
 */
package app.bravevik;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.base2.DisplayUtils;
import app.lua.TypeValue;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appcontext.AppContextHolder;
import kotlin.jvm.functions.Function0;

public final class LandscapeStateSupplier implements Function0 {

    public static final LandscapeStateSupplier INSTANCE = new LandscapeStateSupplier();

    @Override
    public final Object invoke() {
        BraveVikHolder holder = BraveVikHolder.INSTANCE;
        Object result = PatchProxy.applyWithListener(null, BraveVikHolder.class, "17");
        TypeValue value;
        if (result != PatchProxyResult.class) {
            value = (TypeValue) result;
        } else {
            Object landscapeResult = PatchProxy.apply(BraveVikHolder.INSTANCE, BraveVikHolder.class, "11");
            boolean landscape;
            if (landscapeResult != PatchProxyResult.class) {
                // The result is unboxed here, so a null Boolean would throw NullPointerException.
                landscape = (Boolean) landscapeResult;
            } else {
                Activity activity = ActivityContext.getInstance().getCurrentActivity();
                // When DisplayUtils.isValid rejects the current activity, orientation comes from
                // the app context instead of that activity.
                if (DisplayUtils.isValid(activity)) {
                    landscape = DisplayUtils.isLandscape(activity);
                } else {
                    // A null Resources or Configuration yields false, which counts as portrait.
                    Resources resources = AppContextHolder.getAppContext().getResources();
                    // orientation 2 is Configuration.ORIENTATION_LANDSCAPE
                    landscape = resources != null && resources.getConfiguration() != null
                            && resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                }
            }
            value = landscape ? new TypeValue(1) : new TypeValue(0);
            PatchProxy.onMethodExit(BraveVikHolder.class, "17");
        }
        return value;
    }
}
