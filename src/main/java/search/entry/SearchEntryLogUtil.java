/*
 * Builds search-entry log events and their parameters. The click and show loggers both read page,
 * content and type from the manager's LogEntryContext. They add a serialized trace from the
 * located SourceTraceState as a sourceTraces param: the extra trace for clicks and the style trace
 * for shows. The element package is then sent through EventLogger. mapEntrySource turns an
 * entry-source string into a fixed log label, and the two build methods produce JSON params from a
 * photo and query fields.
 */
package search.entry;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import app.log.EventLogger;
import app.log.PageLogContext;
import com.google.gson.JsonObject;
import logging.ElementEventBuilder;
import taskevent.LogRequestBuilder;
import app.search.SearchLogger;
import plugin3.ServiceLocator;
import trace.TraceModels;
import app.trace3.TraceJsonBuilder;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.log.model.CommonParams;
import com.velbeno.gifshow.log.model.FeedLogCtx;

import java.util.Objects;

public class SearchEntryLogUtil {

    /**
     * Returns an empty object for a null photo. Otherwise it adds the id and a type label, checked
     * in order: video, then live stream, with image atlas as the fallback.
     */
    public static JsonObject buildPhotoParams(QPhoto qPhoto) {
        Object applyOneRefs = PatchProxy.applyOneRefs(qPhoto, null, SearchEntryLogUtil.class, "9");
        if (applyOneRefs != PatchProxyResult.class) {
            return (JsonObject) applyOneRefs;
        }
        JsonObject jsonObject = new JsonObject();
        if (qPhoto != null) {
            jsonObject.addProperty("id", qPhoto.getPhotoId());
            jsonObject.addProperty("type", qPhoto.isVideoType() ? "PHOTO" : qPhoto.isLiveStream() ? "LIVE_STREAM" : "IMAGE_ATLAS");
        }
        return jsonObject;
    }

    /**
     * Passes 0 as the mode, so sources that have a keyword/bar split always get the bar label.
     */
    public static String getEntrySourceName(SourceTraceManager sourceTraceManager) {
        Object applyOneRefs = PatchProxy.applyOneRefs(sourceTraceManager, null, SearchEntryLogUtil.class, "6");
        return applyOneRefs != PatchProxyResult.class ? (String) applyOneRefs : mapEntrySource(sourceTraceManager, 0);
    }

    /**
     * Mode 3 selects the keyword label for sources that have one, and any other value selects the
     * bar label. For example, "search_entrance_ksstore" gives SEARCH_KEYWORD_BUYER for 3 and
     * SEARCH_BAR_BUYER otherwise.
     */
    public static String mapEntrySource(SourceTraceManager sourceTraceManager, int i) {
        Object applyObjectInt = PatchProxy.applyObjectInt(SearchEntryLogUtil.class, "7", null, sourceTraceManager, i);
        if (applyObjectInt != PatchProxyResult.class) {
            return (String) applyObjectInt;
        }
        if (sourceTraceManager == null) {
            return "UNKNOWN";
        }
        String c = sourceTraceManager.getEntrySource();
        if (TextUtils.isEmpty(c)) {
            return "UNKNOWN";
        }
        // These substring checks run before the exact switch, so any source containing one of
        // these markers maps to SEARCH_BAR_DETAIL in every mode.
        if (c.contains("search_entrance_detail_placeholderKeywordV1")
                || c.contains("search_entrance_detail_placeholderBarV1")
                || c.contains("search_entrance_detail_barV1")) {
            return "SEARCH_BAR_DETAIL";
        }
        switch (c) {
            case "search_entrance_bottom_nearby":
                return "SEARCH_ENTRANCE_BOTTOM_NEARBY";
            case "search_entrance_placehoder_mall":
            case "search_entrance_ksstore":
            case "search_entrance_ksstore_placehoder":
            case "search_entrance_bar_mall":
                return i == 3 ? "SEARCH_KEYWORD_BUYER" : "SEARCH_BAR_BUYER";
            case "search_entrance_commodity_detail":
                return i == 3 ? "DETAIL_SEARCH_KEYWORD" : "DETAIL_SEARCH_BAR";
            case "search_entrance_newhashtag":
            case "search_entrance_hashtag_placeholder_frame":
            case "search_entrance_hashtag_placeholder_magic":
            case "search_entrance_hashtag_placeholder_music":
            case "search_entrance_hashtag_placeholder":
            case "search_entrance_hashtag_sticker":
            case "search_entrance_hashtag_frame":
            case "search_entrance_hashtag_magic":
            case "search_entrance_hashtag_music":
            case "search_entrance_hashtag_placeholder_sticker":
                return i == 3 ? "SEARCH_KEYWORD_HASHTAG" : "SEARCH_BAR_HASHTAG";
            // Gives the same label in every mode, unlike the plain livesquare source below.
            case "search_entrance_livesquare_tab_direct":
                return "MORE_SQUARE_KEYWORD";
            case "search_entrance_livesquare":
                return i == 3 ? "SEARCH_KEYWORD_LIVESQUARE" : "MORE_SQUARE_SEARCH_BUTTON";
            // Unlisted sources, including near matches, fall back to UNKNOWN.
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Logs a click. With a null manager it only reports to SearchLogger and sends no event.
     */
    public static void logClickEvent(@NonNull String action, SourceTraceManager sourceTraceManager) {
        if (PatchProxy.applyVoidTwoRefs(action, sourceTraceManager, null, SearchEntryLogUtil.class, "2")) {
            return;
        }
        if (sourceTraceManager == null) {
            SearchLogger.reportSearchEvent("SearchEntryLogUtil", "entryContext is null");
            return;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = action;
        PageLogContext pageLogContext = null;
        ClientContent.ContentPackage contentPackage = null;
        CommonParams commonParams = null;
        FeedLogCtx feedLogCtx = null;
        // 1 is the default click log type, kept when the entry is missing or its type is 0.
        int logType = 1;
        boolean hasLogType = true;
        // Runs before getEntryInfo, so the event carries whatever entry info remains after the
        // refresh.
        sourceTraceManager.refresh(true);
        LogEntryContext entryInfo = sourceTraceManager.getEntryInfo();
        JsonObject jsonObject = new JsonObject();
        if (entryInfo != null) {
            pageLogContext = entryInfo.logPage;
            contentPackage = entryInfo.contentPackage;
            commonParams = entryInfo.commonParams;
            feedLogCtx = entryInfo.feedLogCtx;
            int entryLogType = entryInfo.logType;
            if (entryLogType == 0) {
                hasLogType = false;
            }
            if (hasLogType) {
                logType = entryLogType;
            }
            JsonObject jsonObject2 = entryInfo.params;
            if (jsonObject2 != null) {
                // The entry's own params object is used rather than a copy, so the sourceTraces
                // property added below is written into it and replaced on each later call.
                jsonObject = jsonObject2;
            }
        }
        String entrySource = sourceTraceManager.getEntrySource();
        SourceTraceState traceState = (SourceTraceState) ServiceLocator.get(-1585478370);
        // Throws NullPointerException if the locator returns no trace state.
        Objects.requireNonNull(traceState);
        // serialized extra trace, empty when there is none
        Object applyTraces = PatchProxy.apply(traceState, SourceTraceState.class, "2");
        String sourceTraces;
        // A PatchProxy result other than the sentinel is used as the serialized trace.
        if (applyTraces != PatchProxyResult.class) {
            sourceTraces = (String) applyTraces;
        } else {
            TraceModels.SourceTrace extraTrace = traceState.extraTrace;
            if (extraTrace == null) {
                sourceTraces = "";
            } else {
                sourceTraces = TraceJsonBuilder.toTraceJson(extraTrace);
            }
        }
        // An empty trace adds no sourceTraces key, so any value already in the params is kept.
        if (!TextUtils.isEmpty(sourceTraces)) {
            jsonObject.addProperty("sourceTraces", sourceTraces);
        }
        String paramsJson = jsonObject.toString();
        // Reports the params both as an object and as a string, together with the entry source,
        // through SearchLogger.
        SearchLogger.reportSearchEvent("SearchEntryLogUtil", "params : " + jsonObject + "params toString() : " + paramsJson + "current entry source : " + entrySource);
        elementPackage.params = paramsJson;
        // For CLOSE_UNIFY_REDPOINT, the order-info package is cleared on the entry's own content
        // package, so the change lasts beyond this event.
        if (contentPackage != null && TextUtils.equals(action, "CLOSE_UNIFY_REDPOINT")) {
            contentPackage.ksOrderInfoPackage = null;
        }
        EventLogger.logClick(new ElementEventBuilder().setLogPage(pageLogContext).setType(logType).setElementPackage(elementPackage).setContentPackage(contentPackage).setCommonParams(commonParams).setFeedLogCtx(feedLogCtx));
    }

    /**
     * Logs a show event with default type 3 and no common params. The null-manager and log-type
     * rules are the same as in logClickEvent.
     */
    public static void logShowEvent(@NonNull String action, SourceTraceManager sourceTraceManager) {
        if (PatchProxy.applyVoidTwoRefs(action, sourceTraceManager, null, SearchEntryLogUtil.class, "1")) {
            return;
        }
        if (sourceTraceManager == null) {
            SearchLogger.reportSearchEvent("SearchEntryLogUtil", "entryContext is null");
            return;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = action;
        PageLogContext pageLogContext = null;
        ClientContent.ContentPackage contentPackage = null;
        FeedLogCtx feedLogCtx = null;
        boolean hasLogType = true;
        int logType = 3;
        // The entry info may be null. In that case page, content and feed context stay null and
        // the params start empty.
        LogEntryContext entryInfo = sourceTraceManager.getEntryInfo();
        JsonObject jsonObject = new JsonObject();
        if (entryInfo != null) {
            pageLogContext = entryInfo.logPage;
            contentPackage = entryInfo.contentPackage;
            feedLogCtx = entryInfo.feedLogCtx;
            JsonObject jsonObject2 = entryInfo.params;
            if (jsonObject2 != null) {
                jsonObject = jsonObject2;
            }
            int entryLogType = entryInfo.logType;
            if (entryLogType == 0) {
                hasLogType = false;
            }
            if (hasLogType) {
                logType = entryLogType;
            }
        }
        // Unlike clicks, the refresh happens after the entry info is read, so this event uses the
        // context from before the refresh. The searchbox_bottom_v3 source is not refreshed at all.
        if (!TextUtils.equals(sourceTraceManager.getEntrySource(), "search_entrance_searchbox_bottom_v3")) {
            sourceTraceManager.refresh(false);
        }
        SourceTraceState traceState = (SourceTraceState) ServiceLocator.get(-1585478370);
        Objects.requireNonNull(traceState);
        // serialized style trace, empty when there is none
        Object applyTraces = PatchProxy.apply(traceState, SourceTraceState.class, "4");
        String sourceTraces;
        if (applyTraces != PatchProxyResult.class) {
            sourceTraces = (String) applyTraces;
        } else {
            // Uses the style trace here, where clicks use the extra trace.
            TraceModels.SourceTrace styleTrace = traceState.styleTrace;
            if (styleTrace == null) {
                sourceTraces = "";
            } else {
                sourceTraces = TraceJsonBuilder.toTraceJson(styleTrace);
            }
        }
        if (!TextUtils.isEmpty(sourceTraces)) {
            jsonObject.addProperty("sourceTraces", sourceTraces);
        }
        elementPackage.params = jsonObject.toString();
        EventLogger.logShow(new LogRequestBuilder().setLogPage(pageLogContext).setType(logType).setElementPackage(elementPackage).setContentPackage(contentPackage).setFeedLogCtx(feedLogCtx));
    }

    /**
     * Starts from the photo params when a photo is given, or from an empty object otherwise, then
     * adds each query field only if it is non-empty. For example, a null photo with queryName
     * "cat" gives {"query_name":"cat"}.
     */
    public static JsonObject buildQueryParams(QPhoto qPhoto, String queryName, String queryId, String queryListId) {
        Object applyFourRefs = PatchProxy.applyFourRefs(qPhoto, queryName, queryId, queryListId, null, SearchEntryLogUtil.class, "8");
        if (applyFourRefs != PatchProxyResult.class) {
            return (JsonObject) applyFourRefs;
        }
        JsonObject jsonObject = new JsonObject();
        if (qPhoto != null) {
            jsonObject = buildPhotoParams(qPhoto);
        }
        if (!TextUtils.isEmpty(queryName)) {
            jsonObject.addProperty("query_name", queryName);
        }
        if (!TextUtils.isEmpty(queryId)) {
            jsonObject.addProperty("query_id", queryId);
        }
        if (!TextUtils.isEmpty(queryListId)) {
            jsonObject.addProperty("query_list_id", queryListId);
        }
        return jsonObject;
    }
}
