// Stands in for the KwaiLink client's holder of the link event listener.
package com.kwai.chat.kwailink.client;

import v30.LinkEventListener;

public class LinkEventListenerManager {
    private static volatile LinkEventListener sListener;

    public static void setListener(LinkEventListener listener) {
        sListener = listener;
    }

    public static LinkEventListener getListener() {
        return sListener;
    }
}
