/*
 * Tracks a one-time initialisation state in an AtomicBoolean, so threads can test and flip it
 * atomically.
 */
package app.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.kwai.robust.PatchProxy;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 状态标记
 */
public final class StateFlag {
    public static final Defaults defaults = new Defaults(null);
    /**
     * Starts false in the constructor, unless PatchProxy handles the call, in which case it stays
     * null.
     */
    public AtomicBoolean initialized;

    public StateFlag() {
        if (PatchProxy.applyVoid(this, StateFlag.class, "2")) {
            return;
        }
        initialized = new AtomicBoolean(false);
    }

    public static final class Defaults {
        public Defaults() {
        }

        public Defaults(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

}
