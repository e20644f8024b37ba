// Stands in for the KwaiLink client's hasServiceTokeAndSessionKey service call.
package com.kwai.chat.kwailink.client;

public class HasServiceTokenAndSessionKeyCall implements KwaiLinkClient.ServiceCall {
    public static final HasServiceTokenAndSessionKeyCall INSTANCE = new HasServiceTokenAndSessionKeyCall();

    @Override
    public Object call(KwaiLinkClient client) {
        return client.hasServiceTokenAndSessionKey();
    }
}
