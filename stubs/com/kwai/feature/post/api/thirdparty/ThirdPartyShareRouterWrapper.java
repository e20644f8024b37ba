// Stands in for the post plugin's router of shares sent from other apps; the post plugin is not shipped, so no share intent is taken.
package com.kwai.feature.post.api.thirdparty;

import android.content.Intent;

import com.velbeno.gifshow.activity.GifshowActivity;

import postplugin.PostPlugin;

public final class ThirdPartyShareRouterWrapper {
    public final Intent intent;
    public final GifshowActivity activity;
    // The post plugin's responder for this share, once the plugin has made one.
    public PostPlugin.Responder responder;

    public ThirdPartyShareRouterWrapper(Intent intent, GifshowActivity activity) {
        this.intent = intent;
        this.activity = activity;
    }

    public GifshowActivity getActivity() {
        return activity;
    }

    public boolean route(Intent intent) {
        return false;
    }
}
