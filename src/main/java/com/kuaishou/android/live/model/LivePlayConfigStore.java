package com.kuaishou.android.live.model;

import java.util.Map;
import java.util.WeakHashMap;

public final class LivePlayConfigStore {
    private static final Map<QLivePlayConfig, QLivePlayConfig> LATEST = new WeakHashMap<>();

    public static synchronized void persist(QLivePlayConfig current, QLivePlayConfig latest) {
        LATEST.put(current, latest);
    }
}
