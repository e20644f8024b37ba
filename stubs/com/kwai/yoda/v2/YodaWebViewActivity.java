// Stand-in for the Yoda web-container SDK's own web page activity: shows one YodaBaseWebView through its delegate.
package com.kwai.yoda.v2;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class YodaWebViewActivity extends FragmentActivity {
    // Builds the page; a subclass may set its own in onCreateYoda.
    public YodaWebViewActivityDelegate mDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateYoda();
        if (mDelegate == null) {
            mDelegate = new YodaWebViewActivityDelegate(this);
            mDelegate.onCreate();
        }
    }

    public void onCreateYoda() {
    }
}
