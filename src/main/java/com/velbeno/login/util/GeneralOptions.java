package com.velbeno.login.util;

import android.content.Intent;

/**
 * Launch options of a login page; the default ones keep the page's own extras.
 */
public final class GeneralOptions implements LoginPageLauncher.IntentDecorator {
    public static final GeneralOptions DEFAULT = new GeneralOptions();

    @Override
    public void decorate(Intent intent) {
    }
}
