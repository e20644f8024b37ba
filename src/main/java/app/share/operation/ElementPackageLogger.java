package app.share.operation;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ElementPackageLogger {
    /**
     * Single shared instance. The logging method is static, so callers do not need this instance.
     */
    public static final @NotNull ElementPackageLogger INSTANCE = new ElementPackageLogger();

    /**
     * elementPackage must not be null, while urlPage may be null. When a patch handles the call,
     * nothing else runs.
     */
    @JvmStatic
    public static final void logElementPackage(int type, @Nullable String urlPage, @NotNull ClientEvent.ElementPackage elementPackage) {
        if (!PatchProxy.applyVoidIntObjectObject(ElementPackageLogger.class, "7", null, type, urlPage, elementPackage)) {
            Intrinsics.checkNotNullParameter(elementPackage, "elementPackage");
        }
    }
}
