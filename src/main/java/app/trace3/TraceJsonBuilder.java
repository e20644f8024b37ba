/*
 * Turns source-trace models into text for reporting, and answers script lookups of experiment and
 * switch values as JSON. toTraceJson copies the entry fields, then turns each non-null request
 * into its own TraceItem inside a SourceTracePackage, and returns the package's text. The two
 * lookup helpers each serialize whatever value their config source returns, using a new Gson per
 * call.
 */
package app.trace3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.kwai.framework.abtest.AbTestManager;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import java.util.ArrayList;

import traceproto.SourceTracePackage;
import traceproto.TraceItem;

import protoutil.ProtoStrings;

import trace.TraceModels;

import util.text2.StringUtils;

public class TraceJsonBuilder {
    public static String toTraceJson(TraceModels.SourceTrace sourceTrace) {
        // Any result other than the PatchProxyResult class object is returned as is; only that
        // object lets the conversion below run.
        Object result = PatchProxy.applyOneRefs(sourceTrace, null, TraceJsonBuilder.class, "10");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // A null trace, no requests, or a null first request gives an empty string rather than an
        // empty package.
        if (sourceTrace == null || sourceTrace.requests == null || sourceTrace.requests.length == 0
                || sourceTrace.requests[0] == null) {
            return "";
        }
        SourceTracePackage tracePackage = new SourceTracePackage();
        tracePackage.entrySource = sourceTrace.entrySource;
        tracePackage.entryStyle = sourceTrace.entryStyle;
        tracePackage.entryReferPage2 = sourceTrace.entryReferPage2;
        if (!(sourceTrace.requests == null || sourceTrace.requests.length < 1)) {
            tracePackage.traceList = new ArrayList();
            // Null requests after the first are skipped, so requests [r0, null, r2] yield two
            // items in their original order.
            for (int i = 0; i < sourceTrace.requests.length; i++) {
                TraceItem traceItem = new TraceItem();
                TraceModels.TraceRequest traceRequest = sourceTrace.requests[i];
                if (traceRequest == null) {
                    continue;
                }
                traceItem.createPageDepth = traceRequest.createPageDepth;
                traceItem.createTimestamp = traceRequest.createTimestamp;
                traceItem.createPage2 = ProtoStrings.toPage2(traceRequest.page);
                // generateFrom and traceType are passed for every request. category and lifeCycle
                // below are passed only when positive, so 0 or negative values leave the item's
                // defaults.
                traceItem.getGenerateFrom(traceRequest.generateFrom);
                traceItem.getTraceType(traceRequest.traceType);
                int category = traceRequest.category;
                if (category > 0) {
                    traceItem.getCategory(category);
                }
                int lifeCycle = traceRequest.lifeCycle;
                if (lifeCycle > 0) {
                    traceItem.getLifeCycle(lifeCycle);
                }
                // Each string field is copied only when StringUtils.isEmpty rejects it, so values
                // it treats as empty leave the item's own default.
                if (!StringUtils.isEmpty(traceRequest.photoId)) {
                    traceItem.photoId = traceRequest.photoId;
                }
                if (!StringUtils.isEmpty(traceRequest.authorId)) {
                    traceItem.authorId = traceRequest.authorId;
                }
                if (!StringUtils.isEmpty(traceRequest.liveId)) {
                    traceItem.liveId = traceRequest.liveId;
                }
                if (!StringUtils.isEmpty(traceRequest.commentId)) {
                    traceItem.commentId = traceRequest.commentId;
                }
                if (!StringUtils.isEmpty(traceRequest.queryId)) {
                    traceItem.queryId = traceRequest.queryId;
                }
                if (!StringUtils.isEmpty(traceRequest.plcGoodsId)) {
                    traceItem.plcGoodsId = traceRequest.plcGoodsId;
                }
                if (!StringUtils.isEmpty(traceRequest.plcName)) {
                    traceItem.plcName = traceRequest.plcName;
                }
                if (!StringUtils.isEmpty(traceRequest.plcPoiId)) {
                    traceItem.plcPoiId = traceRequest.plcPoiId;
                }
                if (!StringUtils.isEmpty(traceRequest.headLiveId)) {
                    traceItem.headLiveId = traceRequest.headLiveId;
                }
                if (!StringUtils.isEmpty(traceRequest.queryListId)) {
                    traceItem.queryListId = traceRequest.queryListId;
                }
                if (!StringUtils.isEmpty(traceRequest.actId)) {
                    traceItem.actId = traceRequest.actId;
                }
                if (!StringUtils.isEmpty(traceRequest.stgRecallSource)) {
                    traceItem.stgRecallSource = traceRequest.stgRecallSource;
                }
                tracePackage.traceList.add(traceItem);
            }
        }
        // The returned text comes from the package's toString, not from a Gson serialization.
        return tracePackage.toString();
    }

    /** The experiment value of the key that a script asks for, as JSON ("null" when it is not stored). */
    public static String buildGetABResult(String key) {
        return new Gson().toJson(AbTestManager.getValue(key));
    }

    /** The switch value of the key that a script asks for, as JSON ("null" when it is not set). */
    public static String buildGetKSwitchParamResult(String key) {
        return new Gson().toJson(SwitchConfigManager.getInstance().getValue(key, JsonElement.class, null));
    }
}
