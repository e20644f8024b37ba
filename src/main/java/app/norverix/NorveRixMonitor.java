/*
 * Holds NorveRix monitoring state for one page. That state is a page key, a memoized switch that
 * decides whether logging is on, and a StageRecorder shared with the FrameJankMonitor built on it.
 * A shared INSTANCE with an empty page key is flagged enabled in the static initializer.
 */
package app.norverix;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import app.norverix.log.Logger2;

import app.perflog.FrameJankMonitor;
import app.perflog.StageRecorder;

public final class NorveRixMonitor {

    public String tag;
    public Supplier<Boolean> enabledSupplier;
    public boolean pending;
    public String pageKey;
    public Logger2 eventSink;
    public FrameJankMonitor tracker;
    public StageRecorder recorder;
    public boolean enabled;

    public NorveRixMonitor(@NonNull String pageKey, Supplier<Boolean> provider) {
        // When PatchProxy.applyVoidTwoRefs returns true, the constructor stops here and every
        // field keeps its default of null or false.
        if (PatchProxy.applyVoidTwoRefs(pageKey, null, this, NorveRixMonitor.class, "5")) {
            return;
        }

        this.tag = "";
        this.pending = false;

        this.pageKey = pageKey;
        // Suppliers.memoize computes the switch on the first get and returns that value
        // afterwards, so later switch changes do not reach this monitor.
        this.enabledSupplier = Suppliers.memoize(NorveRixLogSwitch.INSTANCE);
        recorder = new StageRecorder();
        // The recorder is created first, so the tracker receives it non-null.
        tracker = new FrameJankMonitor(this.recorder);
    }

    public static final NorveRixMonitor INSTANCE = new NorveRixMonitor("", null);

    static {
        INSTANCE.enabled = true;
    }
}
