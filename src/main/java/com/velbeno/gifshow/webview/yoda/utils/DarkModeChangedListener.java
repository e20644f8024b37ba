/*
 * Forwards each DarkModeEvent to web pages as a "darkModeChanged" event. It copies the event's
 * darkMode value into a DarkModeState and sends that object's JSON form through
 * YodaEventDispatcher; any other event type fails the cast.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import com.kwai.yoda.event.YodaEventDispatcher;

import json.JsonUtils;
import app.rx.Consumer2;
import devicestate.DarkModeState;
import theme.DarkModeEvent;

import java.util.List;

public final class DarkModeChangedListener implements Consumer2 {

    public static final DarkModeChangedListener INSTANCE = new DarkModeChangedListener();

    @Override
    public final void accept(Object event) {
        DarkModeEvent darkModeEvent = (DarkModeEvent) event;
        List<String> name = YodaWebConstants.ITEMS;
        DarkModeState darkModeState = new DarkModeState(darkModeEvent.darkMode);
        String payload = JsonUtils.toJson(darkModeState);
        YodaEventDispatcher.getInstance().dispatchEvent(null, "darkModeChanged", payload);
    }
}
