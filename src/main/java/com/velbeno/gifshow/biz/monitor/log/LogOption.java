/*
 * LogOption is a mutable configuration record for a logger. The constructor sets the defaults:
 * platform CLIENT, priority -1, sample rate 1.0 and two empty maps. The extras map is concurrent,
 * while the interceptor lists, keyed by HEAD or TAIL insert position, sit in a plain HashMap.
 */
package com.velbeno.gifshow.biz.monitor.log;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import logchain.LogChainInterceptor;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public final class LogOption {

    /**
     * Each constant carries a lowercase label that getName returns, for example H5 gives "h5".
     */
    public enum LogPlatform {
        CLIENT("client"),
        SDK("sdk"),
        H5("h5");

        private final String name;

        @NotNull
        public final String getName() {
            Object apply = PatchProxy.apply(this, LogPlatform.class, "1");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            return this.name;
        }

        LogPlatform(String name) {
            this.name = name;
        }

    }
    /**
     * Used as keys of insertListeners, where HEAD and TAIL each map to their own list of
     * interceptors.
     */
    public enum InsertEvent {
        HEAD,
        TAIL;
    }


    public String key;

    // The module the logger writes for; the first part of its error log key.
    public String moduleName;

    @NotNull
    public LogPlatform platform;

    public int priority;

    /**
     * Starts at 1.0.
     */
    public double sampleRate;
    @NotNull
    public ConcurrentHashMap<String, Object> extras;

    @NotNull
    public HashMap<InsertEvent, List<LogChainInterceptor>> insertListeners;

    /**
     * If the hook handles construction, none of these defaults are set and the reference fields
     * stay null.
     */
    public LogOption() {
        if (PatchProxy.applyVoid(this, LogOption.class, "1")) {
            return;
        }
        platform = LogPlatform.CLIENT;
        priority = -1;
        sampleRate = 1.0;
        extras = new ConcurrentHashMap<>();
        insertListeners = new HashMap<>();
    }

    /**
     * Returns the live map itself, so changes made through it alter this option.
     */
    @NotNull
    public final ConcurrentHashMap<String, Object> getExtras() {
        return this.extras;
    }

    @NotNull
    public final HashMap<InsertEvent, List<LogChainInterceptor>> getInsertListeners() {
        // Returns the live map itself, and lists added to it are read as the option's
        // interceptors.
        return this.insertListeners;
    }

}
