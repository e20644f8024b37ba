package yoda.offline;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.eventbus3.BusEvent;
import kotlin.jvm.internal.Intrinsics;
import offline.OfflinePackageRequestInfo;

/**
 * Bus event that carries the package request list, held by reference in a final field.
 */
public final class PackageListEvent extends BusEvent {
    @NotNull
    public final List<OfflinePackageRequestInfo> packageInfos;

    public PackageListEvent(@NotNull List<OfflinePackageRequestInfo> packageInfos) {
        super();
        Intrinsics.checkNotNullParameter(packageInfos, "info");
        this.packageInfos = packageInfos;
    }
}
