package com.velbeno.gifshow.webview;

import android.content.Intent;

/**
 * Readies a web page intent before an activity starts it for a result. Its one caller
 * (QQSSOActivity's web sign-in) shows nothing that it adds, so the intent is left as built.
 */
public final class InteractiveArea {

    private InteractiveArea() {
    }

    public static Intent prepareIntent(Intent intent) {
        return intent;
    }
}
