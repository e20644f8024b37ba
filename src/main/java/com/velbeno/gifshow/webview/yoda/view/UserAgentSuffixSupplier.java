package com.velbeno.gifshow.webview.yoda.view;

import android.content.res.Resources;

import com.google.common.base.Supplier;

/**
 * The user agent's status bar height token, in dp, e.g. " StatusHT/24".
 */
public enum UserAgentSuffixSupplier implements Supplier<String> {
    INSTANCE;

    @Override
    public String get() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? resources.getDimensionPixelSize(id) : 0;
        return " StatusHT/" + Math.round(height / resources.getDisplayMetrics().density);
    }
}
