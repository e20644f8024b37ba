// Stands in for the KwaiLink task that hands a newly set push notifier listener to the link service (in this process: nothing pending).
package com.kwai.chat.kwailink.client;

import com.kwai.chat.kwailink.log.KwaiLinkLogger;

import v30.PushNotifierManager;

public class PushNotifierListenerSyncTask implements Runnable {
    public static final PushNotifierListenerSyncTask INSTANCE = new PushNotifierListenerSyncTask();

    @Override
    public void run() {
        KwaiLinkLogger.info("KwaiLinkClient", "push notifier listener=" + PushNotifierManager.getListener());
    }
}
