/*
 * Runnable that writes pending funnel events to disk. Each list entry is a Pair of a
 * FunnelManager.Record (id, type, scope, creation time and pid) and a FunnelEvent. Each pair whose
 * event has a payload and is not yet uploaded becomes one JSON object, written to the file
 * getRecordFile gives, with recordDir created if missing. Pairs with a null side, a null payload
 * or a null recordDir are skipped, and a failed write moves on to the next pair.
 */
package funnel;

import com.google.gson.JsonObject;

import android.util.Pair;

import com.kuaishou.bizmonitor.framework.funnel.FunnelLifecycle;
import com.kuaishou.bizmonitor.framework.funnel.FunnelManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.data.gson.GsonConfig;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;

public final class WriteRecordsTask implements Runnable {
    public final FunnelManager funnel;
    /**
     * Raw list of Pair(Record, FunnelEvent), only read through an iterator here.
     */
    public final LinkedList pending;

    public WriteRecordsTask(FunnelManager funnel, LinkedList linkedList) {
        this.funnel = funnel;
        pending = linkedList;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(funnel);
        Iterator it = pending.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            if (!(pair.first == null || pair.second == null)) {
                JsonObject data = ((FunnelEvent) pair.second).getData();
                // Already uploaded events are not written.
                if (!(funnel.recordDir == null || data == null || ((FunnelEvent) pair.second).isUploaded())) {
                    JsonObject jsonObject = new JsonObject();
                    // The payload is added by reference, so Gson serializes its state at write
                    // time.
                    jsonObject.add("data", data);
                    jsonObject.addProperty("uploadKey", ((FunnelEvent) pair.second).getUploadKey());
                    jsonObject.addProperty("defaultSampling", ((FunnelEvent) pair.second).isDefaultSampling());
                    jsonObject.addProperty("forceUpload", ((FunnelEvent) pair.second).isForceUpload());
                    jsonObject.addProperty("id", ((FunnelManager.Record) pair.first).id);
                    jsonObject.addProperty("type", ((FunnelManager.Record) pair.first).type.getName());
                    FunnelLifecycle lifecycle = ((FunnelEvent) pair.second).getLifecycle();
                    // AutoEnd is stored as 1, any other lifecycle as 0
                    int lifecycleValue = 1;
                    // Patch "24" may supply the stored int instead of the mapping below.
                    Object applyOneRefs = PatchProxy.applyOneRefs(lifecycle, funnel, FunnelManager.class, "24");
                    if (applyOneRefs != PatchProxyResult.class) {
                        lifecycleValue = ((Number) applyOneRefs).intValue();
                    } else {
                        switch (lifecycle) {
                            case AutoEnd:
                                break;
                            default:
                                lifecycleValue = 0;
                                break;
                        }
                    }
                    jsonObject.addProperty("lifecycle", lifecycleValue);
                    jsonObject.addProperty("createTime", ((FunnelManager.Record) pair.first).createTime);
                    jsonObject.addProperty("createPid", ((FunnelManager.Record) pair.first).createPid);
                    jsonObject.addProperty("biz", ((FunnelEvent) pair.second).getBiz());
                    // The mkdirs result is unchecked; if the directory can't be made, the
                    // FileWriter fails, the catch below handles it and the pair is skipped.
                    if (!funnel.recordDir.isDirectory()) {
                        funnel.recordDir.mkdirs();
                    }
                    FileWriter fileWriter = null;
                    // FileWriter without append truncates, so each write replaces the record's
                    // previous file.
                    File file = funnel.getRecordFile(((FunnelManager.Record) pair.first).scope, ((FunnelManager.Record) pair.first).type, ((FunnelManager.Record) pair.first).id);
                    try {
                        fileWriter = new FileWriter(file);
                        GsonConfig.GSON.toJson(jsonObject, fileWriter);
                    } catch (Exception e) {
                        if (fileWriter != null) {
                            try {
                                fileWriter.close();
                            } catch (IOException ignored) {
                            }
                        }
                        continue;
                    } catch (Throwable th) {
                        if (fileWriter != null) {
                            try {
                                fileWriter.close();
                            } catch (IOException ignored) {
                            }
                        }
                        throw th;
                    }
                    // On the success path, closing flushes the buffered JSON to the file; close
                    // failures are ignored.
                    try {
                        fileWriter.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }
}
