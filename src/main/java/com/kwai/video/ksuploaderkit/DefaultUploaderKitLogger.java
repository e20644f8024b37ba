/*
 * Sends uploader-kit log calls at five levels to two sinks: first the app's Log utility, then the
 * logger held by KSUploaderKitLogInit.Companion. Each method passes tag and message through
 * ParameterChecks before either sink sees them. No level is filtered out, so verbose and debug
 * reach both sinks just as errors do.
 */
package com.kwai.video.ksuploaderkit;

import androidx.annotation.Keep;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.init.module.KSUploaderKitLogInit;
import com.velbeno.utility.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import checks.ParameterChecks;

@Keep
public final class DefaultUploaderKitLogger implements KSUploaderKitLogger {
    @Override // com.kwai.video.ksuploaderkit.KSUploaderKitLogger
    public void d(@NotNull String tag, @NotNull String message) {
        // When the patch proxy handles the call, neither the checks nor either sink runs.
        if (PatchProxy.applyVoidTwoRefs(tag, message, this, DefaultUploaderKitLogger.class, "2")) {
            return;
        }
        ParameterChecks.checkNotNull(tag, "tag");
        ParameterChecks.checkNotNull(message, "message");
        Log.debug(tag, message);
        // The logger is looked up on every call rather than cached, so whichever logger the
        // companion holds at that moment receives the line.
        KSUploaderKitLogInit.Companion.getLogger().debug(tag, message);
    }

    @Override // com.kwai.video.ksuploaderkit.KSUploaderKitLogger
    public void e(@NotNull String tag, @NotNull String message, @Nullable Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(tag, message, throwable, this, DefaultUploaderKitLogger.class, "5")) {
            return;
        }
        ParameterChecks.checkNotNull(tag, "tag");
        ParameterChecks.checkNotNull(message, "message");
        // The throwable may be null. It is handed unchanged to both sinks, and only the error path
        // carries one.
        Log.e(tag, message, throwable);
        KSUploaderKitLogInit.Companion.getLogger().error(tag, message, throwable);
    }

    @Override // com.kwai.video.ksuploaderkit.KSUploaderKitLogger
    public void i(@NotNull String tag, @NotNull String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, this, DefaultUploaderKitLogger.class, "3")) {
            return;
        }
        ParameterChecks.checkNotNull(tag, "tag");
        ParameterChecks.checkNotNull(message, "message");
        Log.info(tag, message);
        KSUploaderKitLogInit.Companion.getLogger().info(tag, message);
    }

    @Override // com.kwai.video.ksuploaderkit.KSUploaderKitLogger
    public void v(@NotNull String tag, @NotNull String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, this, DefaultUploaderKitLogger.class, "1")) {
            return;
        }
        ParameterChecks.checkNotNull(tag, "tag");
        ParameterChecks.checkNotNull(message, "message");
        Log.verbose(tag, message);
        KSUploaderKitLogInit.Companion.getLogger().verbose(tag, message);
    }

    @Override // com.kwai.video.ksuploaderkit.KSUploaderKitLogger
    public void w(@NotNull String tag, @NotNull String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, this, DefaultUploaderKitLogger.class, "4")) {
            return;
        }
        ParameterChecks.checkNotNull(tag, "tag");
        ParameterChecks.checkNotNull(message, "message");
        Log.warn(tag, message);
        KSUploaderKitLogInit.Companion.getLogger().warn(tag, message);
    }
}
