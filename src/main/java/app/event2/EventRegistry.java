/*
 * Holds a ConcurrentHashMap from string keys to BaseTask entries and a plain HashSet of event
 * names, both created empty by the constructor.
 */
package app.event2;

import com.kwai.robust.PatchProxy;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

import app.async.BaseTask;

public final class EventRegistry {

    @NotNull
    public ConcurrentHashMap<String, BaseTask<?>> eventMap;

    @NotNull
    public HashSet<String> eventNames;

    public EventRegistry() {
        // If PatchProxy handles construction, both fields stay null.
        if (PatchProxy.applyVoid(this, EventRegistry.class, "1")) {
            return;
        }
        this.eventMap = new ConcurrentHashMap<>();
        this.eventNames = new HashSet<>();
    }
}
