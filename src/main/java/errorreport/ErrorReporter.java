/*
 * Static error-reporting entry points. Each reporter first runs handleException, which logs the
 * throwable, echoes V8 script errors to the console while debugging, and then shows a dialog,
 * rethrows or does nothing more. After that, the reporter forwards to the shared errorHandler if
 * one has been assigned. Every method except the two deprecated ones first asks PatchProxy whether
 * a patch takes over the call; if it does, the body below is skipped. While errorHandler is null,
 * only the local handling takes place.
 */
package errorreport;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.bridge.BridgeContext;
import com.zalnedex.core.debug.DebugState;
import com.zalnedex.core.debug.ExceptionDialog;
import com.zalnedex.core.utility.Console;
import com.tkruntime.v8.V8ScriptExecutionException;

import tkconfig.LoadConfig;

import app.zalnedex.LoggerHolder;

import tkdebug.DebugSwitch;

import tkhandler.ErrorHandler;

import logging.TkLogger;

public class ErrorReporter {
    /**
     * Shared sink for codes and tagged reports, assigned from outside; each forward checks it for
     * null first.
     */
    public static ErrorHandler errorHandler;

    @Deprecated
    public static void reportWithCode(Throwable th, int code) {
        handleException(th);
        if (errorHandler != null) {
            errorHandler.reportErrorCode(code, th, null);
        }
    }

    @Deprecated
    public static void reportWithCodeIfNonNull(Throwable th, int code) {
        handleException(th);
        if (errorHandler != null && th != null) {
            errorHandler.reportErrorCode(code, th, null);
        }
    }

    public static void handleException(Throwable th) {
        // Nothing happens when a patch handles the call, th is null, or the logger is silent. When
        // the config forces dialogs, the dialog is shown directly. Otherwise the choice comes from
        // patch "6", or from KDSNativeShowExceptionDialog in the remote config, which defaults to
        // false.
        if (!PatchProxy.applyVoidOneRefs(th, null, ErrorReporter.class, "5") && th != null && !LoggerHolder.getInstance().isSilent()) {
            TkLogger.error(th.getMessage(), th);
            if (DebugState.isDebugging() && (th instanceof V8ScriptExecutionException)) {
                Console.exception(th.toString());
            }
            if (!LoadConfig.getInstance().shouldAlwaysShowDialog()) {
                boolean showDialog;
                Object applyResult = PatchProxy.apply(null, ErrorReporter.class, "6");
                if (applyResult != PatchProxyResult.class) {
                    showDialog = ((Boolean) applyResult).booleanValue();
                } else if (LoggerHolder.getInstance().getConfig() != null) {
                    showDialog = LoggerHolder.getInstance().getConfig().getBooleanValue("KDSNativeShowExceptionDialog", false);
                } else {
                    showDialog = false;
                }
                if (!showDialog) {
                    if (DebugSwitch.isDebug()) {
                        // The RuntimeException escapes to the reporting method, so in debug builds
                        // the later forward to errorHandler is skipped.
                        throw new RuntimeException(th.getMessage(), th);
                    }
                    return;
                }
            }
            ExceptionDialog.show(th, null);
        }
    }

    public static void reportWithView(BridgeContext context, Throwable th) {
        if (!PatchProxy.applyVoidTwoRefs(context, th, null, ErrorReporter.class, "1")) {
            if (th != null) {
                // The context's hash serves as the error code, or -1 without a context; a null th
                // reports nothing at all.
                reportWithCodeIfNonNull(th, context != null ? context.hashCode() : -1);
            }
        }
    }

    public static void reportWithTag(String tag, Throwable th, String message) {
        if (!PatchProxy.applyVoidThreeRefs(tag, th, message, null, ErrorReporter.class, "4") && th != null) {
            handleException(th);
            if (errorHandler != null) {
                errorHandler.reportError(tag, th, message);
            }
        }
    }

    public static void reportWithViewAndMessage(BridgeContext context, Throwable th, String message) {
        if (!PatchProxy.applyVoidThreeRefs(context, th, message, null, ErrorReporter.class, "2")) {
            // Unlike reportWithView, a null th still reaches errorHandler here; only the local
            // handling ignores it.
            int hashCode = context != null ? context.hashCode() : -1;
            handleException(th);
            if (errorHandler != null) {
                errorHandler.reportErrorCode(hashCode, th, message);
            }
        }
    }

    public static void reportWithCodeAndMessage(int code, Throwable th, String message) {
        if (!PatchProxy.applyVoidIntObjectObject(ErrorReporter.class, "3", null, code, th, message)) {
            handleException(th);
            if (errorHandler != null) {
                errorHandler.reportErrorCode(code, th, message);
            }
        }
    }
}
