package nativepage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.albedor.FeatureSwitch;
import app.perf.dialog.ThreadTiming;
import kotlin.jvm.functions.Function0;

/**
 * The tracker of hybrid (H5, KRN) pages that NativePageEventHandler hands page events to; it also
 * takes the page monitor's manual calls.
 */
public interface NativePageTracker {
    void stopTrack(@NotNull String pageKey);

    void stopTrackFromH5(@NotNull String patternUrl);

    void trackFailFromH5(@NotNull String patternUrl, @Nullable String reason);

    void trackCancelFromH5(@NotNull String patternUrl, @Nullable String reason);

    void trackRequestFinishFromHybridPage(@NotNull String pageKey);

    void trackRequestFailFromHybridPage(@NotNull String pageKey, @Nullable String pageCode);

    void trackFinishDrawFromH5(@NotNull String patternUrl);

    void trackFinishDrawFromHybridPage(@NotNull String pageKey);

    void registerNativePageEventListener(@NotNull NativePageEventListener listener);

    void registerRequestFinishInterceptor(@NotNull String pageKey, @NotNull FeatureSwitch interceptor);

    void registerPageInfoManually(@Nullable Object host, @Nullable String sourceUrl, @Nullable String pageCode);

    void trackFirstFrameManually(@Nullable Object host);

    void trackFinishDrawManually(@Nullable Object host, long timestamp);

    void stopTrackManually(@Nullable Object host);

    void trackRequestFinishManually(@Nullable Object host, boolean isReallyDraw);

    void trackRequestFailManually(@Nullable Object host, @Nullable String failReason);

    void trackInitManually(@Nullable Object host, long timestamp);

    void trackOnViewCreatedManually(@Nullable Object host);

    void trackOnCreateManually(@Nullable Object host);

    void setThreadStageInvokerManually(@Nullable Object host, @Nullable Function0<? extends List<ThreadTiming>> invoker);
}
