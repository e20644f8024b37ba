/*
 * Clickable span for one search keyword tag in a caption, identified by its index in a shared
 * SearchTagHandler. A click finds the hosting activity and logs a keyword-click event carrying the
 * photo, query id, session, play duration, entry source and any source trace. It then opens the
 * tag's action URL with the source appended, falling back to a search link built from the keyword.
 * PatchProxy hooks may take over the logging or the URL lookup, in which case the shown body for
 * that step is skipped.
 */
package app.views;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.feature.component.entry.SearchEntryUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.log.model.FeedLogCtx;

import activityutil.ContextActivityFinder;
import app.log.EventLogger;
import app.feed7.PhotoPackageFactory;
import logging.ElementEventBuilder;
import search.entry.SearchEntryLogUtil;
import search.entry.SourceTraceState;
import app.search.SearchReporter;
import plugin3.ServiceLocator;
import util.text2.StringUtils;
import media.UriUtils;
import trace.TraceModels;
import app.trace3.TraceJsonBuilder;

import java.util.ArrayList;

public class SearchTagClickableSpan extends ClickableSpan {
    /**
     * Handler shared by all tags, holding the photo, keywords, query ids, action URLs and host;
     * tagIndex selects this tag's entry in each list.
     */
    public final SearchTagHandler tagHandler;
    public final int tagIndex;

    public SearchTagClickableSpan(SearchTagHandler handler, int index) {
        this.tagHandler = handler;
        this.tagIndex = index;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint tp) {
        if (PatchProxy.applyVoidOneRefs(tp, this, SearchTagClickableSpan.class, "2")) {
            return;
        }
        // super is not called, so the default link styling is not applied, and the underline is
        // explicitly turned off.
        tp.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (PatchProxy.applyVoidOneRefs(widget, this, SearchTagClickableSpan.class, "1")) {
            return;
        }
        SearchTagHandler.Host callback = this.tagHandler.host;
        // With no host there is no context to find an activity from, so the click does nothing.
        if (callback != null) {
            Activity activity = ContextActivityFinder.findActivity(callback.getContext());
            // Only the expected activity type can proceed. Otherwise an info entry is logged and
            // no navigation happens.
            if (!(activity instanceof GifshowActivity)) {
                SearchReporter.getInstance().info("SearchTagHandler", "activity is wrong, activity = " + activity);
                return;
            }
            SearchTagHandler handler = this.tagHandler;
            String entrySource = handler.getEntrySource();
            int index = this.tagIndex;
            String linkUrl = null;
            // 上报搜索关键词点击日志
            logClick:
            if (!PatchProxy.applyVoidObjectInt(SearchTagHandler.class, "18", handler, entrySource, index)) {
                ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
                QPhoto photo = handler.photo;
                if (photo != null) {
                    contentPackage.photoPackage = PhotoPackageFactory.buildPhotoPackageForFeed(photo.mEntity);
                }
                ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                elementPackage.action2 = "SEARCH_KEYWORD_CAPTION";
                ArrayList<String> queryIdList = handler.queryIdList;
                String queryId;
                // A missing query id is reported as a warning, and logging continues with a null
                // id.
                if (queryIdList != null && queryIdList.size() > index) {
                    queryId = handler.queryIdList.get(index);
                } else {
                    SearchReporter.getInstance()
                            .warn("SearchTagHandler", "queryIdLists = " + handler.searchInfo.mQueryIdList + " current index = " + index);
                    queryId = null;
                }
                JsonObject params = SearchEntryLogUtil.buildQueryParams(handler.photo, handler.keywords.get(index), queryId, handler.searchInfo.mSessionId);
                JsonObject extraParams = new JsonObject();
                // Play duration is read from the host at click time and nested under a params key
                // inside the main params object.
                extraParams.addProperty("photo_play_duration", handler.host.getPlayDuration());
                params.add("params", extraParams);
                params.addProperty("entry_source", entrySource);
                SourceTraceState traceState = (SourceTraceState) ServiceLocator.get(-1585478370);
                // A hook result wins. Otherwise a null trace yields an empty string, which the
                // check below leaves out of params.
                Object traceResult = PatchProxy.apply(traceState, SourceTraceState.class, "1");
                String sourceTraces;
                if (traceResult != PatchProxyResult.class) {
                    sourceTraces = (String) traceResult;
                } else {
                    TraceModels.SourceTrace trace = traceState.sourceTrace;
                    if (trace == null) {
                        sourceTraces = "";
                    } else {
                        sourceTraces = TraceJsonBuilder.toTraceJson(trace);
                    }
                }
                if (!TextUtils.isEmpty(sourceTraces)) {
                    params.addProperty("sourceTraces", sourceTraces);
                }
                elementPackage.params = params.toString();
                QPhoto feedPhoto = handler.photo;
                FeedLogCtx feedLogCtx;
                if (feedPhoto == null) {
                    feedLogCtx = null;
                } else {
                    feedLogCtx = feedPhoto.getFeedLogCtx();
                }
                // If this hook handles the report, the event builder below is skipped.
                if (PatchProxy.isSupport(SearchEntryLogUtil.class)
                        && PatchProxy.applyVoid(new Object[]{elementPackage, null, contentPackage, null, feedLogCtx}, null,
                        SearchEntryLogUtil.class, "4")) {
                    break logClick;
                }
                ElementEventBuilder builder = new ElementEventBuilder().setType(1);
                builder.setElementPackage(elementPackage);
                builder.setContentPackage(contentPackage);
                // Feed log context is attached only when a photo exists.
                if (feedLogCtx != null) {
                    builder.setFeedLogCtx(feedLogCtx);
                }
                EventLogger.logEvent(builder);
            }
            SearchTagHandler urlHandler = this.tagHandler;
            int urlIndex = this.tagIndex;
            // A hook result replaces the URL lookup entirely, including the warning.
            Object proxyUrl = PatchProxy.applyInt(SearchTagHandler.class, "16", urlHandler, urlIndex);
            if (proxyUrl != PatchProxyResult.class) {
                linkUrl = (String) proxyUrl;
            } else {
                ArrayList<String> mActionUrlList = urlHandler.searchInfo.mActionUrlList;
                // This tag's URL is used only if the list reaches its index. The source parameter
                // is appended, and the result is passed through Uri.parse and toString.
                if (mActionUrlList != null && mActionUrlList.size() > urlIndex) {
                    String actionUrl = SearchEntryUtils.appendParam(urlHandler.searchInfo.mActionUrlList.get(urlIndex), "source", urlHandler.getEntrySource());
                    if (actionUrl != null) {
                        linkUrl = Uri.parse(actionUrl).toString();
                    }
                } else {
                    SearchReporter.getInstance().warn("SearchTagHandler", "actionUrl = " + urlHandler.searchInfo.mActionUrlList + " current index = " + urlIndex);
                }
            }
            // A null or empty URL from either path falls back to a search link. The keyword is
            // URL-encoded, so a keyword "a b" becomes keyword=a%20b.
            if (StringUtils.isEmpty(linkUrl)) {
                SearchReporter.getInstance().info("SearchTagHandler", "linkUrl is null , need to build by search");
                linkUrl = "kwai://search?keyword=" + Uri.encode(this.tagHandler.getKeyword(this.tagIndex)) + "&source=" + this.tagHandler.getEntrySource();
            }
            // The intent carries only data and no explicit component, so the system resolves the
            // target from the URI.
            Intent intent = new Intent();
            intent.setData(UriUtils.parseUri(linkUrl));
            activity.startActivity(intent);
        }
    }
}
