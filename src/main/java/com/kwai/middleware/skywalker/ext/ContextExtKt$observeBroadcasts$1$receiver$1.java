package com.kwai.middleware.skywalker.ext;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.common.util.l0_2;

import hm3.v;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards every received intent, unchanged, to $subject.
 */
public final class ContextExtKt$observeBroadcasts$1$receiver$1 extends BroadcastReceiver {
    public final v $subject;

    public ContextExtKt$observeBroadcasts$1$receiver$1(v emitter) {
        this.$subject = emitter;
    }

    @Override
    public void onReceive(@NotNull Context context, @NotNull Intent intent) {
        l0_2.q(context, "context");
        l0_2.q(intent, "intent");
        // The context is not used beyond the check above.
        this.$subject.onNext(intent);
    }
}
