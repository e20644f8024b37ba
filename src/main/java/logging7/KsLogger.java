/*
 * Static logging front end in which each level method fetches a shared KsLogConfig, built once on
 * first use, and hands the tag, message strings and any throwable or extra map to StackFilter.
 * debug and error use StackFilter.log, while info and warn use StackFilter.logMessage. The shorter
 * overloads pass null for the missing throwable or extra map. formatMessage separately builds one
 * string from platform, module, arguments and a throwable's trace with its root cause. Every
 * method checks PatchProxy first and skips its body when the patch handles the call.
 */
package logging7;

import com.google.common.base.Throwables;
import com.kwai.component.logging.controller.KsLogConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import logger.MessageFormatter;

import java.util.HashMap;

import format.FormatterConfig;

import kslog.StackFilter;

public class KsLogger {
    /** The shared logger, for callers that log through an instance. */
    public static final KsLogger INSTANCE = new KsLogger();
    /**
     * Alias of INSTANCE, so both names refer to one object.
     */
    public static final KsLogger LOGGER = INSTANCE;

    /**
     * volatile so that a thread seeing a non-null reference also sees the fully built config. It
     * is written only inside the synchronized block.
     */
    public static volatile KsLogConfig config;

    public static KsLogConfig getLogConfig() {
        Object result = PatchProxy.apply(null, KsLogger.class, "1");
        if (result != PatchProxyResult.class) {
            return (KsLogConfig) result;
        }

        // The outer check avoids locking once config exists. The inner check, under the class
        // lock, stops two threads that both saw null from building the config twice.
        if (config == null) {
            synchronized (KsLogger.class) {
                if (config == null) {
                    KsLogConfig.Builder builder = new KsLogConfig.Builder();
                    // The config is built disabled, with SocialLogConfigurator inserted at the
                    // HEAD position among its interceptors.
                    builder.setEnabled(false);

                    config = builder.addInterceptors(KsLogConfig.InsertEvent.HEAD,
                            SocialLogConfigurator.INSTANCE).build();
                }
            }
        }

        return config;
    }

    public static void debug(String tag, String... args) {
        if (PatchProxy.applyVoidTwoRefs(tag, args, null, KsLogger.class, "4")) {
            return;
        } else {
            StackFilter.log(getLogConfig(), args, tag, null, null, null);
            return;
        }
    }

    public static void info(String tag, String... args) {
        if (!PatchProxy.applyVoidTwoRefs(tag, args, null, KsLogger.class, "8")) {
            StackFilter.logMessage(getLogConfig(), args, tag, null, null, null);
        }
    }

    public static void warn(String tag, HashMap<String, String> extra, String... args) {
        if (!PatchProxy.applyVoidThreeRefs(tag, extra, args, null, KsLogger.class, "9")) {
            StackFilter.logMessage(getLogConfig(), args, tag, null, extra, null);
        }
    }

    public static void error(String tag, Throwable throwable, HashMap<String, String> extra, String... args) {
        if (!PatchProxy.applyVoidFourRefs(tag, throwable, extra, args, null, KsLogger.class, "5")) {
            StackFilter.log(getLogConfig(), args, tag, throwable, extra, null);
        }
    }

    public static void error(String tag, String... args) {
        // Error without a throwable or extra map, still routed through StackFilter.log.
        error(tag, null, null, args);
    }

    public static void logW(String tag, String... args) {
        // Warn-level logging without an extra map.
        warn(tag, null, args);
    }

    @Deprecated
    public static String formatMessage(String platform, String module, Throwable throwable, Object... args) {
        FormatterConfig formatterConfig = MessageFormatter.config;
        Object result = PatchProxy.applyFourRefs(platform, module, throwable, args, null, MessageFormatter.class, "2");
        String message;
        if (result != PatchProxyResult.class) {
            message = (String) result;
        } else {
            String empty = "";
            if (platform == null) {
                platform = "";
            }
            if (module == null) {
                module = "";
            }
            StringBuilder builder = MessageFormatter.joinArgs(args);
            if (throwable != null) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                Throwable rootCause = null;
                Object traceResult = PatchProxy.applyOneRefs(throwable, null, MessageFormatter.class, "3");
                String trace;
                if (traceResult != PatchProxyResult.class) {
                    trace = (String) traceResult;
                } else {
                    StringBuilder traceBuilder = new StringBuilder();
                    traceBuilder.append(MessageFormatter.stackTraceOf(throwable));
                    // getRootCause throws IllegalArgumentException on a loop in the cause chain.
                    // That case is swallowed and leaves rootCause null, so only the throwable's
                    // own trace is written.
                    try {
                        rootCause = Throwables.getRootCause(throwable);
                    } catch (IllegalArgumentException ignored) {}
                    // Example: A caused by B caused by C writes A's trace, the dots, "Caused by:"
                    // and C's trace. A caused directly by B omits the dots, and a throwable with
                    // no cause adds nothing.
                    if (rootCause != null && rootCause != throwable) {
                        // mark skipped intermediate causes when the root is not the direct cause
                        if (rootCause != throwable.getCause()) {
                            traceBuilder.append("......\n");
                        }
                        traceBuilder.append("Caused by:\n");
                        traceBuilder.append(MessageFormatter.stackTraceOf(rootCause));
                    }
                    trace = traceBuilder.toString();
                }
                builder.append(trace);
            }
            // Example: a null platform and module "feed" produce a message that begins with a
            // space, then "feed", a space and the body.
            message = platform + " " + module + " " + (builder != null ? builder.substring(0) : empty);
        }
        return message;
    }
}
