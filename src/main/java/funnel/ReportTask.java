/*
 * Runnable that uploads one funnel event. It snapshots the event's key, biz, force flag, sampling
 * rate and serialized payload, then lets a FunnelManager patch take over. Otherwise it decides
 * sampling from the current user's id, sends the event to EventLogger when sampled or forced, and
 * writes a Funnel log line.
 */
package funnel;

import com.google.gson.JsonObject;

import com.kuaishou.bizmonitor.framework.funnel.FunnelManager;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import app.log.EventLogger;

import java.util.Objects;

public final class ReportTask implements Runnable {
    public final FunnelManager funnel;
    public final FunnelEvent event;
    public final JsonObject data;

    public ReportTask(FunnelManager funnel, FunnelEvent event, JsonObject data) {
        this.funnel = funnel;
        this.event = event;
        this.data = data;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(funnel);
        String uploadKey = event.getUploadKey();
        // The payload is serialized once here, so later changes to the JsonObject don't affect
        // this upload.
        String dataString = data.toString();
        int biz = event.getBiz();
        boolean isForceUpload = event.isForceUpload();
        double samplingRate = event.getSamplingRate();
        if (PatchProxy.isSupport(FunnelManager.class)
                && PatchProxy.applyVoid(new Object[]{uploadKey, dataString, Integer.valueOf(biz), Boolean.valueOf(isForceUpload), Double.valueOf(samplingRate)}, funnel, FunnelManager.class, "20")) {
            return;
        }
        boolean sampled = false;
        Double rate = samplingRate;
        // Patch "22" may decide sampling; otherwise it falls back to the id bucket below.
        Object applyOneRefs = PatchProxy.applyOneRefs(rate, funnel, FunnelManager.class, "22");
        if (applyOneRefs != PatchProxyResult.class) {
            sampled = ((Boolean) applyOneRefs).booleanValue();
        } else {
            String id = QCurrentUser.me().getId();
            // An id of "0" is never sampled, so only force upload can send its event.
            if (!id.equals("0")) {
                // parseLong throws on a non-numeric id, ending run. Example: id 123456789 gives
                // 6789/10000 = 0.6789, which is sampled at rate 0.7 but not at 0.5; a rate of 1.0
                // or more samples everyone.
                long numericId = Long.parseLong(id);
                // users are bucketed by the last four digits of their id
                if (rate.doubleValue() >= 1.0d || ((double) (numericId % 10000)) / 10000.0d < rate.doubleValue()) {
                    sampled = true;
                }
            }
        }
        // Force upload bypasses sampling entirely.
        if (sampled || isForceUpload) {
            EventLogger.logEvent(uploadKey, dataString, biz);
        }
        // Logged whether or not the event was uploaded.
        Log.log("Funnel", uploadKey + ": " + dataString);
    }
}
