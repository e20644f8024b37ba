// Stands in for the Kwai IM SDK's per-business context: one per business id, naming its sub-business.
package com.kwai.imsdk.internal;

import java.util.concurrent.ConcurrentHashMap;

public final class ImInternalContext {
    private static final ConcurrentHashMap<String, ImInternalContext> CONTEXTS = new ConcurrentHashMap<>();

    public final String subBiz;

    private ImInternalContext(String subBiz) {
        this.subBiz = subBiz;
    }

    public static ImInternalContext getInstance(String bizId) {
        return CONTEXTS.computeIfAbsent(bizId == null ? "" : bizId, ImInternalContext::new);
    }
}
