package yoda.offline;

import org.jetbrains.annotations.NotNull;

import app.eventbus3.BusEvent;
import kotlin.jvm.internal.Intrinsics;
import offline.OfflinePackageRequestInfo;

/**
 * Bus event that carries a single package request, held by reference in a final field.
 */
public final class PackageInfoEvent extends BusEvent {
    @NotNull
    public final OfflinePackageRequestInfo packageInfo;

    public PackageInfoEvent(@NotNull OfflinePackageRequestInfo offlinePackageRequestInfo) {
        super();
        Intrinsics.checkNotNullParameter(offlinePackageRequestInfo, "info");
        this.packageInfo = offlinePackageRequestInfo;
    }
}
