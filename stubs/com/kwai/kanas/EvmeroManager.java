// Stand-in for the Kanas log SDK's manager: the reporting options (exception reporter, safety id, style and app
// attributes, ISP switch) and the global attributes added to each event.
package com.kwai.kanas;

import java.util.function.Supplier;

import attrs.GlobalAttrs;
import monitor.ExceptionReporter;
import service.registry.ValueHolder;

public final class EvmeroManager {
    private static final EvmeroManager INSTANCE = new EvmeroManager();
    private final Config config = new Config();
    private final GlobalAttrs globalAttrs = new GlobalAttrs();

    public static EvmeroManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public GlobalAttrs getGlobalAttrs() {
        return globalAttrs;
    }

    public static final class Config {
        /** The log SDK's own failures go to logcat. */
        public ExceptionReporter getExceptionReporter() {
            return throwable -> android.util.Log.e("Kanas", "log sdk error", throwable);
        }

        /** None set: the default safety id is used. */
        public Supplier<String> getSafetyId() {
            return null;
        }

        public Supplier<String> getStyleType() {
            return () -> "";
        }

        public Supplier<String> getAppAttr() {
            return () -> "";
        }

        /** None set: the operator (ISP) is not reported. */
        public ValueHolder<Boolean> getReportIspEnabled() {
            return null;
        }
    }
}
