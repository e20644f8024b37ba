// Stands in for the KEventBus SDK's map from named events to the classes their JSON values convert to.
package com.kwai.platform.keventbus;

import java.util.concurrent.ConcurrentHashMap;

public final class KEventMap {
    public static final ConcurrentHashMap<String, Class<?>> eventClasses = new ConcurrentHashMap<>();
}
