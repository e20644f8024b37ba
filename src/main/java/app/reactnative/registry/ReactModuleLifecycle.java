/*
 * Callback contract for a React Native module: onCreate and onDestroy receive the application
 * context, while onPrepare and onRelease receive a root view together with its KrnContext.
 */
package app.reactnative.registry;

import com.facebook.react.bridge.ReactApplicationContext;

import krncontext.KrnContext;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface ReactModuleLifecycle {
    void onCreate(@NotNull ReactApplicationContext context);

    void onDestroy(@NotNull ReactApplicationContext context);

    void onPrepare(@NotNull com.facebook.react.ReactRootView reactInstance, @NotNull KrnContext krnContext);

    void onRelease(@NotNull com.facebook.react.ReactRootView reactInstance, @NotNull KrnContext krnContext);
}
