package com.velbeno.gifshow.activity;

import android.content.Context;
import android.content.Intent;

/**
 * The scheme-link activity that app.navigation.SchemeResultListener reports to: a route the router handled
 * ends it, and a shared provider may name the page to open when the router could not.
 */
public class SchemeActivity extends GifshowActivity {
    public static FallbackIntentProvider fallbackProvider;
    public boolean routeHandled;

    public interface FallbackIntentProvider {
        Intent getFallbackIntent(Context context);
    }

    public void onRouteHandled() {
        routeHandled = true;
        finish();
    }
}
