/*
 * Turns a list of TaskInfo packs into a JSON array and logs it through EveLogger as one custom
 * event named EVE_PACK_LIST. reportPackList maps each pack through packInfoJson to a JSONObject
 * with id, version, md5 and formatted size, wraps them in a JSONArray and sends its string form.
 * An exception thrown while building any entry propagates out of reportPackList, so nothing is
 * logged for that list.
 */
package app.download.report;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.statistics.EveLogger;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import pack.TaskInfo;
import sizeutil.SizeUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Reports the pack list through EveLogger.
 */
public final class PackListReporter {

    /**
     * Shared instance; reportPackList builds each entry through it rather than through this.
     */
    public static final PackListReporter INSTANCE = new PackListReporter();

    public final void reportPackList(@NotNull List<TaskInfo> packList) {
        // When PatchProxy reports that it handled the call, nothing is built or logged.
        if (PatchProxy.applyVoidOneRefs(packList, this, PackListReporter.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(packList, "packList");
        EveLogger logger = EveLogger.INSTANCE;
        // Capacity equals packList.size() because a List is a Collection; the 10 is used only for
        // iterables whose size cannot be read.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(packList, 10));
        for (TaskInfo taskInfo : packList) {
            arrayList.add(INSTANCE.packInfoJson(taskInfo));
        }
        String json = new JSONArray(arrayList).toString();
        Intrinsics.checkNotNullExpressionValue(json, "JSONArray(packList.map {\u2026eportInfo() }).toString()");
        logger.logCustomEvent("EVE_PACK_LIST", json);
    }

    public final JSONObject packInfoJson(TaskInfo taskInfo) {
        try {
            Object applyOneRefs = PatchProxy.applyOneRefs(taskInfo, this, PackListReporter.class, "3");
            if (applyOneRefs != PatchProxyResult.class) {
                return (JSONObject) applyOneRefs;
            }
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("taskId", taskInfo.taskId);
            jSONObject.put("version", taskInfo.version);
            jSONObject.put("md5", taskInfo.md5);
            // size is logged as text produced by SizeUtils.format, not as a raw number.
            jSONObject.put("size", SizeUtils.format(taskInfo.getSize()));
            return jSONObject;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
