package leia.metrics;

import okhttp3.Call;
import okhttp3.EventListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.l0_2;

public class LeiaEventListenerFactory implements EventListener.Factory {
    @Nullable
    public LeiaLogger logger;

    @Override // okhttp3.EventListener.Factory
    @NotNull
    public EventListener create(@NotNull Call call) {
        l0_2.q(call, "call");
        return new LeiaEventListener(this.logger);
    }
}
