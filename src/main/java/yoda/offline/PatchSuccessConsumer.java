/*
 * Success callback receiving the patched File. It logs the same success message as the
 * response-based consumer, so the log line alone does not show which stream finished.
 */
package yoda.offline;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;
import yodautil.Logger2;
import offline.OfflinePackageRequestInfo;

import java.io.File;

public final class PatchSuccessConsumer<T> implements Consumer {
    public final OfflinePackageRequestInfo packageInfo;

    public PatchSuccessConsumer(OfflinePackageRequestInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    @Override
    public void accept(Object o) {
        if (!PatchProxy.applyVoidOneRefs((File) o, this, PatchSuccessConsumer.class, "1")) {
            Logger2.info(this.packageInfo.hyId + " patch success.");
        }
    }
}
