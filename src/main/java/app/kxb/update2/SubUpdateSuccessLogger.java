/*
 * Success handler for a sub-bundle update that logs the list of sub names at info level; the
 * emitted BundleEntity is only handed to the patch hook and is not read here.
 */
package app.kxb.update2;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

import java.util.List;

import app.bundle2.BundleEntity;
import app.kxb2.PatchLogger;

public final class SubUpdateSuccessLogger<T> implements Consumer {
    public final BundleUpdater $step;
    public final List $subNames;

    public SubUpdateSuccessLogger(BundleUpdater bundleUpdater, List list) {
        this.$step = bundleUpdater;
        this.$subNames = list;
    }

    @Override
    public void accept(Object value) {
        if (!PatchProxy.applyVoidOneRefs((BundleEntity) value, this, SubUpdateSuccessLogger.class, "1")) {
            PatchLogger.info$default(this.$step, "update sub success: " + this.$subNames, null, 2, null);
        }
    }
}
