/*
 * Routes Wolverine log calls to the app logger and the event recorder; each method first offers
 * the call to PatchProxy and returns early when that reports it handled it.
 */
package com.kwai.library.wolverine;

import app.log.EventLogger;

import core.WolverineLogger;

import com.kwai.robust.PatchProxy;

import logging.LogManager;

import org.jetbrains.annotations.NotNull;

public final class WolverineLoggerImpl extends WolverineLogger {
    @Override
    public void logInfo(@NotNull String tag, @NotNull String content) {
        if (PatchProxy.applyVoidTwoRefs(tag, content, this, WolverineLoggerImpl.class, "1")) {
            return;
        }
        // Info keeps tag and content as separate arguments to the logger.
        LogManager.INSTANCE.getLogger().info(tag, content);
    }

    @Override
    public void logError(@NotNull String tag, @NotNull String content, @NotNull Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(tag, content, throwable, this, WolverineLoggerImpl.class, "2")) {
            return;
        }
        // The error entry has no separate tag: tag and content are joined with '-', so tag "Net"
        // and content "timeout" are logged as "Net-timeout" together with the throwable.
        LogManager.INSTANCE.getLogger().error(tag + '-' + content, throwable);
    }

    @Override
    public void logKeyValue(@NotNull String key, @NotNull String value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, this, WolverineLoggerImpl.class, "3")) {
            return;
        }
        EventLogger.recordKeyValue(key, value);
    }

    @Override
    public void logException(@NotNull Throwable throwable) {
        if (PatchProxy.applyVoidOneRefs(throwable, this, WolverineLoggerImpl.class, "4")) {
            return;
        }
        // A bare throwable is not reported anywhere.
    }
}
