package com.velbeno.gifshow.activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Knows the page fragment an activity shows.
 */
public class PageNavigator {
    public final GifshowActivity activity;
    public WeakReference<Fragment> fragmentRef = new WeakReference<>(null);

    public PageNavigator(GifshowActivity activity) {
        this.activity = activity;
    }

    public Fragment getFragment() {
        return fragmentRef.get();
    }
}
