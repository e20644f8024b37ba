/*
 * Implements LogDelegate by forwarding debug, error, info and verbose messages to the matching Log
 * level under the fixed tag "DvaLoggerImpl". Messages and throwables are passed on as given, nulls
 * included. Each method has its own patch hook that can replace the call.
 */
package app.plugin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.logger.LogDelegate;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DvaLoggerImpl implements LogDelegate {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public void debug(@Nullable String msg) {
        if (!PatchProxy.applyVoidOneRefs(msg, this, DvaLoggerImpl.class, "4")) {
            Log.d("DvaLoggerImpl", msg);
        }
    }

    /**
     * Only this level carries a throwable; the other three log the message text alone.
     */
    @Override
    public void error(@Nullable String msg, @Nullable Throwable throwable) {
        if (!PatchProxy.applyVoidTwoRefs(msg, throwable, this, DvaLoggerImpl.class, "3")) {
            Log.e("DvaLoggerImpl", msg, throwable);
        }
    }

    @Override
    public void info(@Nullable String msg) {
        if (!PatchProxy.applyVoidOneRefs(msg, this, DvaLoggerImpl.class, "2")) {
            Log.i("DvaLoggerImpl", msg);
        }
    }

    @Override
    public void verbose(@Nullable String msg) {
        if (!PatchProxy.applyVoidOneRefs(msg, this, DvaLoggerImpl.class, "1")) {
            Log.v("DvaLoggerImpl", msg);
        }
    }
}
