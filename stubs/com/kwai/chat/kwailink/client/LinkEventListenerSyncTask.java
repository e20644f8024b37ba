// Stands in for the KwaiLink task that brings a newly set link event listener up to the current connect state.
package com.kwai.chat.kwailink.client;

import v30.LinkEventListener;

public class LinkEventListenerSyncTask implements Runnable {
    public static final LinkEventListenerSyncTask INSTANCE = new LinkEventListenerSyncTask();

    @Override
    public void run() {
        LinkEventListener listener = LinkEventListenerManager.getListener();
        if (listener != null) {
            int state = KwaiLinkClient.getInstance().getConnectState();
            listener.onConnectStateChanged(state, state);
        }
    }
}
