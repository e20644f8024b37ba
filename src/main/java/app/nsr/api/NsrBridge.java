/*
 * Declares the bridge's two entry points and the callback shapes they use. createRequest takes a
 * bundle id, URLs, a timeout and default JSON and returns a StartListener. startSession takes
 * session timing, props and render flags and returns a LoadListener. Progress and outcome come
 * back through ActionListener or EventListener2, which share message and error callbacks but take
 * different progress sources; EventListener2 also has onSeek. ErrorInfo carries the code with
 * detail, action and message text, and ExtraProvider supplies an optional string map to both entry
 * points.
 */
package app.nsr.api;

import java.util.List;
import java.util.Map;

import app.base2.Availability;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NsrBridge extends Availability {
    void onFinish();

    /**
     * Only traceId, renderUri and pageUri may be null; every other argument is annotated non-null,
     * and so is the returned StartListener.
     */
    @NotNull StartListener createRequest(
            @NotNull String bundleId,
            @NotNull List<String> urls,
            long timeoutMs,
            @NotNull List<String> preloadUrls,
            @NotNull String defaultJson,
            @NotNull ExtraProvider extraProvider,
            @NotNull ActionListener actionListener,
            @Nullable String traceId,
            @Nullable String renderUri,
            @Nullable String pageUri
    );

    @NotNull LoadListener startSession(
            @NotNull String sessionId,
            @NotNull String bundleId,
            double start,
            double duration,
            @NotNull String startAction,
            @NotNull String initialProps,
            int disableNsr,
            boolean disableSkeleton,
            @NotNull String useNewRoot,
            @NotNull String imageUrl,
            @NotNull List<String> preloadUrls,
            @NotNull ExtraProvider extraProvider,
            @NotNull EventListener2 eventListener
    );

        interface StartListener {

        void onStart();
    }

        interface LoadListener {

        void onCancel();

        void onStart();
    }

        interface EventListener2 {

        void onMessage(@NotNull String message);

        void onError(int errorCode, @Nullable ErrorInfo errorInfo);

        void onProgress(@NotNull DurationProvider durationProvider);

        void onSeek(double start, double end, double position);
    }

        interface ActionListener {

        void onMessage(@NotNull String message);

        void onError(int errorCode, @Nullable ErrorInfo errorInfo);

        void onProgress(@NotNull TimeSource timeSource);
    }

        interface DurationProvider {

        long getTimestamp();
    }

        interface TimeSource {

        long getTimestamp();
    }

        interface ErrorInfo {

        @NotNull String getDetail();

        @NotNull String getAction();

        @NotNull String getMessage();

        int getErrorCode();

        @Override
        @NotNull String toString();
    }

        interface ExtraProvider {

        @Nullable Map<String, String> getExtraData();
    }
}
