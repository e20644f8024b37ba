/*
 * A stateless click listener whose onViewClick ignores its view and host; the single shared
 * INSTANCE is what LocateCodeInitModule installs.
 */
package com.kwai.framework.ui.debugtools.locate;

import android.view.View;

import detail.binding.CardView;

import ui.binding.PresenterHost;

public final class NoopViewClickListener implements CardView.OnViewClickListener {
    public static final NoopViewClickListener INSTANCE = new NoopViewClickListener();

    @Override
    public final void onViewClick(View view, PresenterHost presenterHost) {
    }
}
