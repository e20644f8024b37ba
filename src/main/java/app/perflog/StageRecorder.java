/*
 * Holds two HashMaps of StageItem keyed by String, stages and pendingStages, which
 * FrameJankMonitor scans for entries overlapping a janky frame. When the patch hook returns true,
 * the constructor leaves both maps null.
 */
package app.perflog;

import com.kwai.component.perflog.monitor.StageItem;
import com.kwai.robust.PatchProxy;

import java.util.HashMap;

public final class StageRecorder {
    public static final Companion Companion = new Companion();
    public HashMap<String, StageItem> pendingStages;
    public HashMap<String, StageItem> stages;

    public StageRecorder() {
        if (PatchProxy.applyVoid(this, StageRecorder.class, "1")) return;
        this.stages = new HashMap<>();
        this.pendingStages = new HashMap<>();
    }

    public static final class Companion {

    }
}
