/*
 * BroadcastReceiver that forwards every received Intent to the RxJava emitter it was built with,
 * so broadcasts become Observable items.
 */
package com.kwai.middleware.skywalker.ext;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableEmitter;

import org.jetbrains.annotations.NotNull;

public final class ContextExtKt$observeBroadcasts$1$receiver$1 extends BroadcastReceiver {
    public final ObservableEmitter $subject;

    public ContextExtKt$observeBroadcasts$1$receiver$1(ObservableEmitter emitter) {
        this.$subject = emitter;
    }

    @Override
    public void onReceive(@NotNull Context context, @NotNull Intent intent) {
        // Fails fast when the context or the intent is null, before anything is emitted.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        this.$subject.onNext(intent);
    }
}
