// Stand-in for the Eve SDK's per-event feature config: proto class, event name, key prefix and indexed keys.
package com.kwai.sdk.eve.internal.featurecenter;

import java.util.List;

public class FeatureCenterBaseEventConfig<T> {
    public final Class<T> eventClass;
    public final String eventName;
    public final String keyPrefix;
    public final List<String> keys;

    public FeatureCenterBaseEventConfig(Class<T> eventClass, String eventName, String keyPrefix, List<String> keys) {
        this.eventClass = eventClass;
        this.eventName = eventName;
        this.keyPrefix = keyPrefix;
        this.keys = keys;
    }
}
