// Stands in for the KRN (Kwai React Native) SDK's delegate config: tags handed to the page's bridge.
package com.kuaishou.krn.delegate;

import java.util.HashMap;
import java.util.Map;

public class KrnDelegateConfig {
    public final Map<String, Object> tags;

    public KrnDelegateConfig(Map<String, Object> tags) {
        this.tags = tags;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public final Map<String, Object> tags = new HashMap<>();

        public KrnDelegateConfig build() {
            return new KrnDelegateConfig(new HashMap<>(tags));
        }
    }
}
