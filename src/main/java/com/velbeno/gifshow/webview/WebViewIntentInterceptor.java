package com.velbeno.gifshow.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import intentfactory.FallbackIntentFactory;
import intentfactory.IntentPreprocessor;

/**
 * Opens web links that no activity of the app claims in the app's web view.
 */
public class WebViewIntentInterceptor implements FallbackIntentFactory, IntentPreprocessor {

    @Override
    public Intent createIntent(Context context, String url) {
        Intent intent = KwaiYodaWebViewActivity.intentBuilder(context, url).build();
        return preprocess(context, intent);
    }

    @Override
    public Intent preprocess(Context context, Intent intent) {
        if (intent != null && !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public Intent postprocess(Context context, Uri uri, Intent intent) {
        if (intent == null && uri != null && URLUtil.isNetworkUrl(uri.toString())) {
            return createIntent(context, uri.toString());
        }
        return intent;
    }
}
