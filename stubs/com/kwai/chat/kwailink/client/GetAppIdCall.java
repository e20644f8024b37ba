// Stands in for the KwaiLink client's getAppId service call.
package com.kwai.chat.kwailink.client;

public class GetAppIdCall implements KwaiLinkClient.ServiceCall {
    public static final GetAppIdCall INSTANCE = new GetAppIdCall();

    @Override
    public Object call(KwaiLinkClient client) {
        return client.getAppId();
    }
}
