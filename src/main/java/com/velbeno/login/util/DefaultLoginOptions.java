package com.velbeno.login.util;

import android.content.Intent;

/**
 * Launch options of a login page; the default ones keep the page's own extras.
 */
public final class DefaultLoginOptions implements LoginPageLauncher.IntentDecorator {
    public static final DefaultLoginOptions DEFAULT = new DefaultLoginOptions();

    @Override
    public void decorate(Intent intent) {
    }
}
