/*
 * Service contract notified when a non-null Context is attached or detached; it also redeclares
 * isAvailable from Service2.
 */
package app.feed.contract;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import plugin3.Service2;

/**
 * 上下文生命周期接口
 */
public interface ContextLifecycle extends Service2 {
    void onContextAttached(@NotNull Context context);

    @Override
    boolean isAvailable();

    void onContextDetached(@NotNull Context context);
}
