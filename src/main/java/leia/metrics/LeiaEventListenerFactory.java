/*
 * OkHttp listener factory that gives each call a fresh LeiaEventListener, so metrics never mix
 * between calls. The logger field is read at creation, so changing it affects only later calls.
 */
package leia.metrics;

import okhttp3.Call;
import okhttp3.EventListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public class LeiaEventListenerFactory implements EventListener.Factory {
    @Nullable
    public LeiaLogger logger;

    @Override // okhttp3.EventListener.Factory
    @NotNull
    public EventListener create(@NotNull Call call) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        return new LeiaEventListener(this.logger);
    }
}
