// Stands in for the KwaiLink SDK's link-service binder (com.kwai.chat.kwailink.service.KwaiLinkServiceBinder):
// one per process, holding the adapter over the klink client.
package com.kwai.chat.kwailink.service;

import com.kwai.chat.kwailink.adapter.KlinkAdapter;

public class KwaiLinkServiceBinder {
    private static final KwaiLinkServiceBinder INSTANCE = new KwaiLinkServiceBinder();
    private final KlinkAdapter adapter = new KlinkAdapter();

    public static KwaiLinkServiceBinder getInstance() {
        return INSTANCE;
    }

    public KlinkAdapter getAdapter() {
        return adapter;
    }
}
