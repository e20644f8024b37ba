/*
 * Base funnel event that keeps its upload key, JSON payload and lifecycle in public fields. Every
 * derived property (sampling, upload state, force flag, business id) and the start and end hooks
 * are delegated to FunnelEventDefaults, passing this instance.
 */
package funnel;

import com.google.gson.JsonObject;

import androidx.annotation.NonNull;

import com.kuaishou.bizmonitor.framework.funnel.FunnelEventDefaults;
import com.kuaishou.bizmonitor.framework.funnel.FunnelLifecycle;
import com.kwai.robust.PatchProxy;

public class FunnelRecord implements FunnelEvent {
    /**
     * No constructor sets this, so it stays null until assigned.
     */
    public String uploadKey;
    public JsonObject data;
    public FunnelLifecycle lifecycle;

    public FunnelRecord() {
        // When a patch handles construction, data and lifecycle are left null.
        if (!PatchProxy.applyVoid(this, FunnelRecord.class, "1")) {
            this.data = new JsonObject();
            // AutoEnd is the default lifecycle, which WriteRecordsTask stores as 1.
            this.lifecycle = FunnelLifecycle.AutoEnd;
        }
    }

    @Override
    @NonNull
    public JsonObject getData() {
        return this.data;
    }

    @Override
    public FunnelLifecycle getLifecycle() {
        return this.lifecycle;
    }

    @Override
    public String getUploadKey() {
        return this.uploadKey;
    }

    @Override
    public boolean isDefaultSampling() {
        // Computed by FunnelEventDefaults from this instance each time rather than stored here.
        return FunnelEventDefaults.isDefaultSampling(this);
    }

    @Override
    public boolean isUploaded() {
        return FunnelEventDefaults.isUploaded(this);
    }

    @Override
    public void start() {
        FunnelEventDefaults.start(this);
    }

    @Override
    public boolean isForceUpload() {
        return FunnelEventDefaults.isForceUpload(this);
    }

    @Override
    public void end() {
        FunnelEventDefaults.end(this);
    }

    @Override
    public int getBiz() {
        return FunnelEventDefaults.getBiz(this);
    }

    @Override
    public double getSamplingRate() {
        return FunnelEventDefaults.getSamplingRate(this);
    }
}
