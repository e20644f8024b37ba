/*
 * Gives the in-app push code the host's view of the app: the top activity, the application
 * context, foreground state and a page name. The page name depends on the activity type: React
 * Native pages are named from their launch model, Gifshow activities from their page log context,
 * and any other activity by its class simple name.
 */
package app.inapp.push;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.kds.krn.api.page.KwaiRnActivity;
import com.velbeno.gifshow.activity.GifshowActivity;

import appcontext.AppContextHolder;
import inappapi.InAppContextProvider;
import launch.RnLaunchModel;

public class InAppHostContext implements InAppContextProvider {
    @Override
    public Activity getTopActivity() {
        return ActivityContext.getInstance().getCurrentActivity();
    }

    @Override
    @NonNull
    public Context getAppContext() {
        return AppContextHolder.appContext;
    }

    @Override
    public boolean isAppOnForeground() {
        return ActivityContext.getInstance().isAppOnForeground();
    }

    @Override
    public String getCurrentPageName() {
        Activity activity = ActivityContext.getInstance().getCurrentActivity();
        if (activity instanceof KwaiRnActivity) {
            Bundle extras = activity.getIntent().getExtras();
            // An RN activity without extras falls through to its class simple name below.
            if (extras != null) {
                RnLaunchModel launchModel = (RnLaunchModel) extras.getParcelable("rn_launch_model");
                // With no launch model both parts are null and String.format prints them as the
                // text null, giving krn_null_null.
                return String.format("krn_%s_%s", launchModel != null ? launchModel.getBundleId() : null,
                        launchModel != null ? launchModel.getComponentName() : null);
            }
        } else if (activity instanceof GifshowActivity) {
            return ((GifshowActivity) activity).getPageLogContext().getPageName();
        }
        // No current activity gives an empty string, not null.
        return activity == null ? "" : activity.getClass().getSimpleName();
    }
}
