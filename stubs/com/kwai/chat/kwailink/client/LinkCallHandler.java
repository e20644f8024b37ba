// Stands in for the KwaiLink client's dispatcher of named calls to the link service.
package com.kwai.chat.kwailink.client;

public interface LinkCallHandler {
    LinkCallHandler DEFAULT = (client, method) -> {
        if ("getMasterSessionServerAddress".equals(method)) {
            return client.getMasterSessionServerAddress();
        }
        throw new IllegalArgumentException("unknown link method " + method);
    };

    Object invoke(KwaiLinkClient client, String method);
}
