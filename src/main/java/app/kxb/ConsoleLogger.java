/*
 * Logger whose untagged methods check that msg is non-null and forward it, with the throwable, to
 * the shared Logger.LoggerDefaults helpers, passing this logger along. The tagged methods check
 * that tag and msg are non-null and then return without forwarding anything. Each method gives
 * PatchProxy its arguments under its own string key and returns early when PatchProxy reports
 * true.
 */
package app.kxb;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logger returned by DefaultLoggerProvider; each method hands the call to a patch first and skips
 * its body only when the patch reports it handled it.
 */
public final class ConsoleLogger implements Logger {

    @Override
    public void debug(@NotNull String msg, @Nullable Throwable throwable) {
        // Key "6" identifies this method to PatchProxy, and every method in the class uses a
        // different key.
        if (PatchProxy.applyVoidTwoRefs(msg, throwable, this, ConsoleLogger.class, "6")) {
            return;
        }
        // A null msg throws here, after the patch has had its turn and before anything is
        // forwarded. throwable may be null.
        Intrinsics.checkNotNullParameter(msg, "msg");
        Logger.LoggerDefaults.info(this, msg, throwable);
    }

    @Override
    public void error(@NotNull String msg, @Nullable Throwable throwable) {
        if (PatchProxy.applyVoidTwoRefs(msg, throwable, this, ConsoleLogger.class, "8")) {
            return;
        }
        Intrinsics.checkNotNullParameter(msg, "msg");
        Logger.LoggerDefaults.error(this, msg, throwable);
    }

    @Override
    public void info(@NotNull String msg, @Nullable Throwable throwable) {
        if (PatchProxy.applyVoidTwoRefs(msg, throwable, this, ConsoleLogger.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(msg, "msg");
        Logger.LoggerDefaults.debug(this, msg, throwable);
    }

    @Override
    public void warn(@NotNull String msg, @Nullable Throwable throwable) {
        if (PatchProxy.applyVoidTwoRefs(msg, throwable, this, ConsoleLogger.class, "7")) {
            return;
        }
        Intrinsics.checkNotNullParameter(msg, "msg");
        Logger.LoggerDefaults.warn(this, msg, throwable);
    }

    @Override
    public void debugTagged(@NotNull String tag, @NotNull String msg, @Nullable Throwable throwable) {
        // The three-reference form carries tag, msg and throwable, and a true result skips the
        // checks below.
        if (PatchProxy.applyVoidThreeRefs(tag, msg, throwable, this, ConsoleLogger.class, "1")) {
            return;
        }
        // Both tag and msg must be non-null. throwable is optional and is not read after the patch
        // call.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public void errorTagged(@NotNull String tag, @NotNull String msg, @Nullable Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(tag, msg, throwable, this, ConsoleLogger.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public void infoTagged(@NotNull String tag, @NotNull String msg, @Nullable Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(tag, msg, throwable, this, ConsoleLogger.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public void warnTagged(@NotNull String tag, @NotNull String msg, @Nullable Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(tag, msg, throwable, this, ConsoleLogger.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
