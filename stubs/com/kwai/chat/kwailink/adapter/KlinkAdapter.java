// Stands in for the KwaiLink SDK's adapter over its native klink client (com.kwai.chat.kwailink.adapter.KlinkAdapter):
// there is no native client here; its klinkClient only counts the network changes it is told of.
package com.kwai.chat.kwailink.adapter;

import com.kwai.chat.kwailink.log.KwaiLinkLog;

public class KlinkAdapter {
    public final KlinkClient klinkClient = new KlinkClient();

    public static class KlinkClient {
        public volatile int networkChanges;

        public void notifyNetworkChanged() {
            networkChanges++;
            KwaiLinkLog.log("KlinkClient", "notifyNetworkChanged " + networkChanges);
        }
    }
}
