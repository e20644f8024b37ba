package com.velbeno.gifshow.webview;

import android.content.Context;
import android.content.Intent;

/**
 * The web page activity that app pages open by link; the page uri names the page in logs.
 */
public class KwaiWebViewActivity extends KwaiYodaWebViewActivity {
    public static final String KEY_PAGE_URI = "KEY_PAGE_URI";

    public static IntentBuilder intentBuilder(Context context, String url) {
        return new IntentBuilder(context, url);
    }

    @Override
    public String getPageName() {
        String pageUri = getIntent().getStringExtra(KEY_PAGE_URI);
        return pageUri != null ? pageUri : super.getPageName();
    }

    public static class IntentBuilder extends KwaiYodaWebViewActivity.IntentBuilder {
        public String pageUri;

        public IntentBuilder(Context context, String url) {
            super(context, KwaiWebViewActivity.class, url);
        }

        public IntentBuilder setPageUri(String pageUri) {
            this.pageUri = pageUri;
            return this;
        }

        public IntentBuilder setPage(String pageUri) {
            return setPageUri(pageUri);
        }

        @Override
        public Intent build() {
            Intent intent = super.build();
            if (pageUri != null) {
                intent.putExtra(KEY_PAGE_URI, pageUri);
            }
            return intent;
        }
    }
}
