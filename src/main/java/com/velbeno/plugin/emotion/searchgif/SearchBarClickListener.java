/*
 * Logs a click analytics event tagged GIF_SEARCH_BAR when the search box is tapped. A single
 * shared instance serves as the listener because it holds no state.
 */
package com.velbeno.plugin.emotion.searchgif;

import android.view.View;

import app.log.EventLogger;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import gifsearch.InteractiveArea;

public final class SearchBarClickListener implements View.OnClickListener {
    public static final SearchBarClickListener INSTANCE = new SearchBarClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int value = SearchEmotionGifFragment.DEFAULT_VALUE;
        // The logging runs only when the patch hook reports that it did not handle the call.
        if (!PatchProxy.applyVoid(null, InteractiveArea.class, "6")) {
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.action2 = "GIF_SEARCH_BAR";
            EventLogger.logClick(1, elementPackage, null);
        }
    }
}
