/*
 * Runnable that turns the timestamps of one engine run into a KgiUploadPayload and serializes it.
 * KgiUploadScheduler fills the fields at construction, and run reads them once. The payload is
 * wrapped in a one-element list, converted to JSON with the shared GsonConfig.GSON and put into a
 * debug message. Any Throwable along the way is logged as a warning and does not escape the
 * executor.
 */
package kgi;

import com.kwai.robust.PatchProxy;

import feature.BaseFeature;

import app.data.gson.GsonConfig;

import plugin.PlugVersion;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class KgiUploadTask implements Runnable {
    public final int channelId;
    public final String engineException;
    public final String engineResult;
    public final long engineEndTime;
    public final long inputTime;
    public final List<BaseFeature> kgiFeatures;
    public final String jniException;
    public final String photoFeatures;
    public final String pvId;
    /**
     * Nullable; when absent, the payload gets time stamp -1 and an input cost of 0.
     */
    public final Long triggerTime;

    public KgiUploadTask(int channelId, Long triggerTime, long inputTime, long engineEndTime, String pvId, String engineResult, String photoFeatures, String engineException, String jniException, List<? extends BaseFeature> list) {
        this.channelId = channelId;
        this.triggerTime = triggerTime;
        this.inputTime = inputTime;
        this.engineEndTime = engineEndTime;
        this.pvId = pvId;
        this.engineResult = engineResult;
        this.photoFeatures = photoFeatures;
        this.engineException = engineException;
        this.jniException = jniException;
        this.kgiFeatures = (List<BaseFeature>) list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        KgiUploadPayload kgiUploadPayload;
        if (PatchProxy.applyVoid(this, KgiUploadTask.class, "1")) {
            return;
        }
        try {
            // Example: trigger 1000, input 1030 and engine end 1100 give time stamp 1000, input
            // cost 30 and engine cost 70; with no trigger time they give -1, 0 and 70.
            kgiUploadPayload = new KgiUploadPayload(channelId, triggerTime != null ? triggerTime : -1L, PlugVersion.getVersionName(), inputTime - (triggerTime != null ? triggerTime : inputTime), engineEndTime - inputTime, pvId, engineResult, photoFeatures, engineException, jniException, kgiFeatures);
            KgiLog.logDebug$default("KgiUploader#doUpload : success uploadText = " + GsonConfig.GSON.toJson(CollectionsKt.listOf(kgiUploadPayload)), false, 2, null);
        } catch (Throwable th) {
            KgiLog.logWarning$default("KgiUploader#doUpload : catch Throwable = " + th, false, 2, null);
        }
    }
}
