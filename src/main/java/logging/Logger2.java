/*
 * Static logging facade over LogManager. The message-only overloads tag with "Logger2", and most
 * tag-and-message methods forward to LogManager.info. error passes the Throwable ahead of the
 * message. It also exposes one shared LogWriter through two getters and a singleton instance.
 */
package logging;

import com.kwai.robust.PatchProxy;

import log.LogManager;
import logwriter.LogWriter;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmStatic;

public final class Logger2 {
    @NotNull
    public static final Logger2 instance = new Logger2();

    /**
     * Created once at class load and returned by both getLogger and getInstance, so all callers
     * share one writer.
     */
    private static final LogWriter logger = new LogWriter();

    public static LogWriter getLogger() {
        return logger;
    }

    public static LogWriter getInstance() {
        return logger;
    }

    @JvmStatic
    public static final void log(@Nullable String tag, @Nullable String message, @NotNull Object... args) {
        // When PatchProxy reports that it handled the call, normal logging is skipped.
        if (PatchProxy.applyVoidThreeRefs(tag, message, args, null, Logger2.class, "5")) {
            return;
        }
        // Arrays.copyOf hands LogManager a fresh array of the same length, so later changes to the
        // caller's args array do not reach it; a null args array throws NullPointerException.
        LogManager.getInstance().log(tag, message, Arrays.copyOf(args, args.length));
    }

    @JvmStatic
    public static final void log(@Nullable String message) {
        LogManager.getInstance().info("Logger2", message);
    }

    @JvmStatic
    public static final void verbose(@Nullable String tag, @Nullable String message) {
        LogManager.getInstance().info(tag, message);
    }

    @JvmStatic
    public static final void info(@Nullable String tag, @Nullable String message) {
        LogManager.getInstance().info(tag, message);
    }

    @JvmStatic
    public static final void info(@Nullable String message) {
        LogManager.getInstance().info("Logger2", message);
    }

    @JvmStatic
    public static final void infoTagged(@Nullable String tag, @Nullable String message) {
        LogManager.getInstance().info(tag, message);
    }

    @JvmStatic
    public static final void logNotice(@Nullable String tag, @Nullable String message) {
        LogManager.getInstance().info(tag, message);
    }

    @JvmStatic
    public static final void warn(@Nullable String tag, @Nullable String message) {
        LogManager.getInstance().info(tag, message);
    }

    @JvmStatic
    public static final void error(@Nullable String tag, @Nullable String message, @Nullable Throwable throwable) {
        LogManager.getInstance().error(tag, throwable, message);
    }
}
