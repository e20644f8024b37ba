/*
 * Receives log lines from the uploader library and forwards them to the KSUploaderKitLogInit
 * logger under one fixed tag. The library's debug, warn and error levels map to the logger's
 * methods of the same names. The timestamp argument is never used.
 */
package com.kwai.video.ksuploaderkit;

import androidx.annotation.Keep;

import com.ks.ksuploader.KSUploaderLogLevel;
import com.ks.ksuploader.KSUploaderLogListener;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.init.module.KSUploaderKitLogInit;

import org.jetbrains.annotations.NotNull;

import checks.ParameterChecks;

@Keep
public final class DefaultUploaderLogListener implements KSUploaderLogListener {
    @Override // com.ks.ksuploader.KSUploaderLogListener
    public void onLog(@NotNull KSUploaderLogLevel logLevel, @NotNull String log, long logTimestamp) {
        if (PatchProxy.applyVoidObjectObjectLong(DefaultUploaderLogListener.class, "1", this, logLevel, log, logTimestamp)) {
            return;
        }
        ParameterChecks.checkNotNull(logLevel, "logLevel");
        ParameterChecks.checkNotNull(log, "log");
        // logLevel is checked before this switch, because switching on a null enum throws
        // NullPointerException.
        switch (logLevel) {
            case KSUploaderLogLevel_Debug:
                // Every line uses the same "RickonLog" tag, so the chosen method is the only thing
                // that records the original level.
                KSUploaderKitLogInit.Companion.getLogger().debug("RickonLog", log);
                break;
            case KSUploaderLogLevel_Warn:
                KSUploaderKitLogInit.Companion.getLogger().warn("RickonLog", log);
                break;
            case KSUploaderLogLevel_Error:
                KSUploaderKitLogInit.Companion.getLogger().error("RickonLog", log);
                break;
            default:
                // every other level is logged as info
                KSUploaderKitLogInit.Companion.getLogger().info("RickonLog", log);
                break;
        }
    }
}
