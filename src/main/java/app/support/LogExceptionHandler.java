/*
 * Implements AlbumErrorReporter for the album code, and AppConfigHolder installs it as
 * crashHandler. Each method first rejects null arguments. Only logError passes anything on,
 * forwarding tag, message and throwable unchanged to ExceptionLogUtils.logException.
 */
package app.support;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.ExceptionLogUtils;

import album.AlbumErrorReporter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class LogExceptionHandler implements AlbumErrorReporter {
    @Override
    public void onException(@NotNull Throwable throwable) {
        if (PatchProxy.applyVoidOneRefs(throwable, this, LogExceptionHandler.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(throwable, "throwable");
    }

    @Override
    public void reportError(@NotNull Throwable throwable, @NotNull Context context) {
        if (PatchProxy.applyVoidTwoRefs(throwable, context, this, LogExceptionHandler.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void logError(@NotNull String tag, @NotNull String msg, @NotNull Throwable throwable) {
        // A true result from PatchProxy means the call was handled elsewhere, so the logging below
        // is skipped.
        if (PatchProxy.applyVoidThreeRefs(tag, msg, throwable, this, LogExceptionHandler.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        ExceptionLogUtils.logException(tag, msg, throwable);
    }
}
