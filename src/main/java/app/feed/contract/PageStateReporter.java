/*
 * Service contract that receives state changes, reports states and errors with optional messages,
 * and exposes a non-null BaseInitModule.
 */
package app.feed.contract;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

import com.kwai.framework.init.BaseInitModule;

/**
 * 页面状态上报
 */
public interface PageStateReporter extends Service2 {
    void onStateChanged(int newState);
    void reportState(int state, @Nullable String message);

    void reportError(int errorCode, @Nullable String errorMessage);

    @NotNull
    BaseInitModule getInitModule();
}
