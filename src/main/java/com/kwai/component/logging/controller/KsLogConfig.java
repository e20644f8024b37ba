/*
 * Logging settings made through a nested Builder: an on/off flag and lists of Interceptor2 objects
 * grouped by insert position, HEAD or TAIL. A caller creates a Builder, sets the flag, adds
 * interceptors per position and calls build. The constructor takes both fields from the builder by
 * reference.
 */
package com.kwai.component.logging.controller;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.log12.Interceptor2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class KsLogConfig {
    public boolean enabled;
    public HashMap<InsertEvent, List<Interceptor2>> interceptors;

    public enum InsertEvent {
        HEAD,
        TAIL
    }

    public HashMap<InsertEvent, List<Interceptor2>> getInterceptors() {
        return this.interceptors;
    }

    public KsLogConfig(Builder builder) {
        if (PatchProxy.applyVoidOneRefs(builder, this, KsLogConfig.class, "1")) {
            return;
        }
        this.enabled = builder.enabled;
        // The map is shared, not copied, so later addInterceptors calls on the same builder also
        // change this config.
        this.interceptors = builder.interceptors;
    }

    public static class Builder {
        public boolean enabled;
        public HashMap<InsertEvent, List<Interceptor2>> interceptors;

        public Builder() {
            if (PatchProxy.applyVoid(this, Builder.class, "1")) {
                return;
            }
            this.interceptors = new HashMap<>();
            // Logging stays disabled unless setEnabled(true) is called.
            this.enabled = false;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder addInterceptors(InsertEvent insertEvent, Interceptor2... interceptor2Arr) {
            Object applyTwoRefs = PatchProxy.applyTwoRefs(insertEvent, interceptor2Arr, this, Builder.class, "2");
            if (applyTwoRefs != PatchProxyResult.class) {
                return (Builder) applyTwoRefs;
            }
            // Each call replaces any list already stored for that position rather than appending:
            // adding A and then B to HEAD leaves only [B]. Wrapping in an ArrayList makes the
            // stored list growable, which the fixed-size Arrays.asList view is not.
            this.interceptors.put(insertEvent, new ArrayList<>(Arrays.asList(interceptor2Arr)));
            return this;
        }

        public KsLogConfig build() {
            Object apply = PatchProxy.apply(this, Builder.class, "3");
            if (apply != PatchProxyResult.class) {
                return (KsLogConfig) apply;
            }
            // Each build call makes a new config, but every config from the same builder shares
            // one map.
            return new KsLogConfig(this);
        }
    }
}
