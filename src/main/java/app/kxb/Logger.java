/*
 * Logging interface with untagged and tagged variants of debug, info, warn and error. The default
 * methods w and log forward to warnTagged, warn and info, so implementations only supply the eight
 * abstract methods. The nested LoggerDefaults, DEFAULT and DefaultImpls classes are static helpers
 * that take the logger as their first argument. The three-argument LoggerDefaults methods route an
 * untagged call to the tagged one with the tag kxb, and the overloads that take a mask use its
 * bits to choose which arguments to keep.
 */
package app.kxb;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public interface Logger {
    Companion COMPANION = Companion.INSTANCE;

    void debug(@NotNull String msg, @Nullable Throwable throwable);
    
    void error(@NotNull String msg, @Nullable Throwable throwable);
    
    void info(@NotNull String msg, @Nullable Throwable throwable);
    
    void warn(@NotNull String msg, @Nullable Throwable throwable);

    void debugTagged(@NotNull String tag, @NotNull String msg, @Nullable Throwable e);
    void errorTagged(@NotNull String tag, @NotNull String msg, @Nullable Throwable e);
    void infoTagged(@NotNull String tag, @NotNull String msg, @Nullable Throwable e);
    void warnTagged(@NotNull String tag, @NotNull String msg, @Nullable Throwable e);

    /**
     * The tagged w goes to warnTagged and the untagged w goes to warn, so both work once the
     * abstract methods are implemented.
     */
    default void w(@NotNull String tag, @NotNull String msg, @Nullable Throwable throwable) {
        warnTagged(tag, msg, throwable);
    }

    default void w(@NotNull String msg, @Nullable Throwable throwable) {
        warn(msg, throwable);
    }

    /**
     * log is an info-level alias.
     */
    default void log(@NotNull String msg, @Nullable Throwable throwable) {
        info(msg, throwable);
    }

    final class LoggerDefaults {
        public static void debug(@NotNull Logger logger, @NotNull String msg, @Nullable Throwable e) {
            // If the patch proxy handles the call, the method returns early; otherwise msg is
            // null-checked and logged under the fixed tag kxb. error, info and warn below follow
            // the same steps.
            if (PatchProxy.applyVoidThreeRefs(logger, msg, e, null, LoggerDefaults.class, "1")) {
                return;
            }

            Intrinsics.checkNotNullParameter(msg, "msg");

            logger.debugTagged("kxb", msg, e);
        }

        public static void error(@NotNull Logger logger, @NotNull String msg, @Nullable Throwable e) {
            if (PatchProxy.applyVoidThreeRefs(logger, msg, e, null, LoggerDefaults.class, "4")) {
                return;
            }

            Intrinsics.checkNotNullParameter(msg, "msg");

            logger.errorTagged("kxb", msg, e);
        }

        public static void info(@NotNull Logger logger, @NotNull String msg, @Nullable Throwable e) {
            if (PatchProxy.applyVoidThreeRefs(logger, msg, e, null, LoggerDefaults.class, "2")) {
                return;
            }

            Intrinsics.checkNotNullParameter(msg, "msg");

            logger.infoTagged("kxb", msg, e);
        }

        public static void warn(@NotNull Logger logger, @NotNull String msg, @Nullable Throwable e) {
            if (PatchProxy.applyVoidThreeRefs(logger, msg, e, null, LoggerDefaults.class, "3")) {
                return;
            }

            Intrinsics.checkNotNullParameter(msg, "msg");

            logger.warnTagged("kxb", msg, e);
        }

        public static void debug(Logger logger, String msg, Throwable throwable, int mask, Object handle) {
            logger.debug(msg, null);
        }

        public static void warn(Logger logger, String msg, Throwable throwable, int mask, Object handle) {
            logger.warn(msg, null);
        }

        public static void infoTagged(Logger logger, String tag, String msg, Throwable throwable, int mask, Object handle) {
            // Bit 1 of the mask replaces the given tag with kxb. Example: mask 1 with tag net logs
            // under kxb, while mask 0 keeps net.
            if ((mask & 1) != 0) {
                tag = "kxb";
            }
            logger.infoTagged(tag, msg, null);
        }

        public static void logDefault(Logger logger, String msg, Throwable throwable, int mask, Object handle) {
            logger.info(msg, null);
        }
    }

    final class DEFAULT {
        public static void errorTagged(Logger logger, String msg, Throwable throwable, int mask, Object handle) {
            logger.errorTagged("kxb", msg, null);
        }
    }

    final class DefaultImpls {
        public static void log(Logger logger, String msg, Throwable throwable, int mask, Object handle) {
            // Bit 2 of the mask drops the throwable. Example: mask 2 logs msg without it, while
            // mask 0 passes it to log, which then calls info.
            logger.log(msg, (mask & 2) != 0 ? null : throwable);
        }

        public static void error$default(Logger logger, String msg, Throwable throwable, int mask, Object handle) {
            // Same bit 2 rule, forwarding to error.
            logger.error(msg, (mask & 2) != 0 ? null : throwable);
        }
    }

    final class Companion {
        /**
         * Single shared instance, also exposed as the interface constant COMPANION.
         */
        public static final Companion INSTANCE = new Companion();
    }
}
