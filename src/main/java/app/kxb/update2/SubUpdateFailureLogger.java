/*
 * Error handler for a sub-bundle update that logs the throwable together with the list of sub
 * names through the updater's logError. It changes no state.
 */
package app.kxb.update2;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

import java.util.List;

public final class SubUpdateFailureLogger<T> implements Consumer {
    public final BundleUpdater $step;
    public final List $subNames;

    public SubUpdateFailureLogger(BundleUpdater bundleUpdater, List list) {
        this.$step = bundleUpdater;
        this.$subNames = list;
    }

    @Override
    public void accept(Object value) {
        Throwable e = (Throwable) value;
        if (!PatchProxy.applyVoidOneRefs(e, this, SubUpdateFailureLogger.class, "1")) {
            this.$step.logError("update sub failed: " + this.$subNames, e);
        }
    }
}
