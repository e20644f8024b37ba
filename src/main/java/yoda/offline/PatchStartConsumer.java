/*
 * Logs that patching has started for the captured request when the patch stream is subscribed. The
 * Disposable itself is not used.
 */
package yoda.offline;

import com.kwai.robust.PatchProxy;
import yodautil.Logger2;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import offline.OfflinePackageRequestInfo;

public final class PatchStartConsumer<T> implements Consumer<Disposable> {
    public final OfflinePackageRequestInfo $info;

    public PatchStartConsumer(OfflinePackageRequestInfo offlinePackageRequestInfo) {
        this.$info = offlinePackageRequestInfo;
    }

    @Override
    public void accept(Disposable disposable) {
        // Skipped entirely when a PatchProxy patch handles the call.
        if (!PatchProxy.applyVoidOneRefs(disposable, this, PatchStartConsumer.class, "1")) {
            Logger2.info(this.$info.hyId + " patch start.");
        }
    }
}
