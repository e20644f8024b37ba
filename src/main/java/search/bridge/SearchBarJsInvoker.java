/*
 * Acts as the native side of a hybrid search bar view: JavaScript calls reach invoke by API name,
 * which either returns a result built by TraceJsonBuilder or turns clicks and placeholder changes
 * into entry actions. Click and show events both go through buildEntryContext, which asks the
 * EntryProvider for entry parameters and a log holder, fills them from the current placeholder
 * item or from currentSearchData depending on the entry source, and wraps both in a
 * SourceTraceManager. The shared state is currentIndex into searchItems, which getCurrentItem and
 * the message getters read, plus currentEntry and entrySource, which each click or show event
 * overwrites.
 */
package search.bridge;

import android.content.Context;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.feature.component.entry.SearchEntryParams;
import com.kwai.feature.component.entry.SearchEntryUtils;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.log.model.CommonParams;
import com.velbeno.gifshow.log.model.FeedLogCtx;

import app.hybrid2.HybridView;

import app.jsbridge.JsCallable;

import java.util.ArrayList;
import java.util.List;

import search.entry.EntryProvider;
import search.entry.LogEntryContext;
import search.entry.SearchEntryLogUtil;
import search.entry.SourceTraceManager;

import lz2.LogParamsUtil;

import toast.ToastUtils;

import model.PhotoModel;

import app.search.SearchLogger;

import qp0.SearchData;
import qp0.SearchItem;

import app.trace3.TraceJsonBuilder;

import util.text2.StringUtils;

import app.feed7.PhotoPackageFactory;

public class SearchBarJsInvoker implements HybridView.ViewNativeInvoker {

    public Context context;
    public EntryProvider searchCallback;
    public SourceTraceManager currentEntry;
    /**
     * Name of the source most recently logged; stays UNKNOWN until a show or click event assigns
     * it.
     */
    public String entrySource = "UNKNOWN";
    public SearchData currentSearchData;
    public String keyword = null;
    public List<SearchItem> searchItems = new ArrayList<>();
    /**
     * Index into searchItems set from the page; getCurrentItem yields null once it reaches the
     * list size.
     */
    public int currentIndex;
    /**
     * Indexes already reported, so each index logs one show event for the life of this object.
     */
    public List<Integer> placeholderIndexes = new ArrayList<>();

    public SearchBarJsInvoker(Context context, EntryProvider searchCallback) {
        this.context = context;
        this.searchCallback = searchCallback;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public Object invoke(String apiName, String params, JsCallable jsCallable) {
        // The two click APIs differ only in entry area: 1 for clickEntry, 2 for the right button.
        if ("clickEntry".equals(apiName)) {
            handleClickEntry(1);
        } else if ("clickRightButtonEntry".equals(apiName)) {
            handleClickEntry(2);
        } else if ("getABParams".equals(apiName)) {
            return TraceJsonBuilder.buildGetABResult(params);
        } else if ("getKSwitchParam".equals(apiName)) {
            return TraceJsonBuilder.buildGetKSwitchParamResult(params);
        } else if ("updateCurrentPlaceholderIndex".equals(apiName)) {
            // params must be a bare decimal integer, or parseInt throws NumberFormatException;
            // currentIndex moves even when the index was seen before.
            int item = Integer.parseInt(params);
            currentIndex = item;
            // Each placeholder index is reported as shown only once
            if (!placeholderIndexes.contains(item)) {
                placeholderIndexes.add(currentIndex);
                logShowEvent();
            }
        }
        // Clicks, index updates and unknown API names all return null to the page.
        return null;
    }

    private void logShowEvent() {
        // Area 1 with action type 3 marks a show event, and mapEntrySource receives the same
        // action type.
        currentEntry = buildEntryContext(1, 3);
        entrySource = SearchEntryLogUtil.mapEntrySource(currentEntry, 3);
        SearchEntryLogUtil.logShowEvent(entrySource, currentEntry);
    }

    public final void handleClickEntry(int entryArea) {
        if (searchCallback == null) {
            SearchLogger.reportSearchEvent("SearchBarJSNativeInvoker", "mClickFilter, mISearchActionCallback is null, entryArea " + entryArea);
            return;
        }
        currentEntry = buildEntryContext(entryArea, 1);
        // Opens the entry unless all three hold: a context exists, its source is KS_STORE, and
        // area 2 was clicked with an empty show message. For example, area 2 with a KS_STORE
        // source and an empty searchItems gives a show message of "", so only the toast appears.
        if (currentEntry == null || !SearchEntryUtils.isSource(currentEntry.getEntrySource(), "KS_STORE")
                || !(2 == entryArea && StringUtils.isEmpty(getCurrentShowMessage()))
        ) {
            // The provider receives the context before the click is logged and the entry is
            // opened.
            searchCallback.attach(currentEntry);
            this.entrySource = SearchEntryLogUtil.getEntrySourceName(currentEntry);
            SearchEntryLogUtil.logClickEvent(this.entrySource, currentEntry);
            SearchEntryUtils.openEntry(context, currentEntry);
            return;
        }
        // Reached only for a KS_STORE right-button click with nothing to show; nothing is attached
        // or logged.
        ToastUtils.show(2131821824, 2131772436);
    }

    /**
     * Area 2 reads the button URL from mItemExt, and any other area reads the main jump URL; a
     * non-empty entrySource is appended as a source parameter. Null comes back when there is no
     * data, when area 2 has no mItemExt, or when the URL ends up empty.
     */
    public final String getJumpUrl(int entryArea, String entrySource) {
        if (currentSearchData == null) {
            return null;
        }
        String jumpUrl;
        if (entryArea == 2) {
            if (currentSearchData.mItemExt == null) {
                return null;
            }
            jumpUrl = StringUtils.isEmpty(entrySource) ? currentSearchData.mItemExt.mBtnJumpUrl :
                    SearchEntryUtils.appendParam(currentSearchData.mItemExt.mBtnJumpUrl, "source", entrySource);
        } else {
            jumpUrl = StringUtils.isEmpty(entrySource) ? currentSearchData.mJumpUrl :
                    SearchEntryUtils.appendParam(currentSearchData.mJumpUrl, "source", entrySource);
        }
        return StringUtils.isEmpty(jumpUrl) ? null : jumpUrl;
    }

    /**
     * Returns null only when searchCallback is absent; a missing params object or holder is just
     * reported, and the builder receives it as null.
     */
    public final SourceTraceManager buildEntryContext(int entryArea, int actionType) {
        if (searchCallback == null) {
            SearchLogger.reportSearchEvent("SearchBarJSNativeInvoker", "buildEntryContext, mISearchActionCallback is null," +
                    " location:" + entryArea + " action:" + actionType);
            return null;
        }
        SearchEntryParams entryParams = searchCallback.getParams(entryArea);
        LogEntryContext logParams = searchCallback.createHolder(entryArea, actionType);
        if (entryParams == null) {
            SearchLogger.reportSearchEvent("SearchBarJSNativeInvoker", "location:" + entryArea + " action:" + actionType + "entryParams is null");
        }
        if (logParams == null) {
            SearchLogger.reportSearchEvent("SearchBarJSNativeInvoker", "location:" + entryArea + " action:" + actionType + "logParams is null");
        }
        // This local shadows the field; it stays UNKNOWN when the provider gives no params, and it
        // picks which branch fills the log holder below.
        String entrySource = "UNKNOWN";
        if (entryParams != null) {
            entrySource = entryParams.mEntrySource;
            if (!StringUtils.isEmpty(entrySource) && SearchEntryUtils.isSource(entrySource, "KS_STORE")) {
                // The right button queries the real search message, falling back to the show
                // message when that is empty.
                if (entryArea == 2) {
                    entryParams.query(StringUtils.isEmpty(getCurrentRealSearchMessage()) ?
                            getCurrentShowMessage() : getCurrentRealSearchMessage());
                    fillSearchParams(entryParams);
                } else if (!StringUtils.isEmpty(getCurrentShowMessage())) {
                    fillSearchParams(entryParams);
                    entryParams.linkUrl(getCurrentJumpUrl());
                }
            } else if (SearchEntryUtils.isSource(entrySource, "DETAIL_PAGE")) {
                entryParams.linkUrl(getJumpUrl(entryArea, entrySource));
                // When the button has no URL and the keyword differs from the default keyword, the
                // keyword itself becomes the query.
                if (entryArea == 2 && getJumpUrl(entryArea, entrySource) == null && currentSearchData != null
                        && currentSearchData.mItemExt != null && !StringUtils.isEqual(currentSearchData.mItemExt.mDefaultKeyword, getKeyword())) {
                    entryParams.query(getKeyword());
                }
            }
        }

        if (logParams != null) {
            ClientContent.KsOrderInfoPackage orderInfoPackage;
            ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
            PhotoModel phParams = PhotoModel.create();
            QPhoto photo = logParams.photo;
            CommonParams commonParams = null;
            FeedLogCtx feedLogCtx = null;
            // Without a photo, the common params and feed context stay null and the content
            // package gets no photo package.
            if (photo != null) {
                commonParams = LogParamsUtil.buildCommonParams(photo);
                ClientContent.PhotoPackage photoPackage =
                        PhotoPackageFactory.buildPhotoPackageForFeed(photo.mEntity);
                contentPackage.photoPackage = photoPackage;
                feedLogCtx = photo.getFeedLogCtx();
            }
            if (SearchEntryUtils.isSource(entrySource, "DETAIL_PAGE")) {
                // The same keyword-versus-default test as above chooses query params (hot word,
                // id, ussid) over plain photo params.
                if (currentSearchData != null && currentSearchData.mItemExt != null &&
                        !StringUtils.isEqual(currentSearchData.mItemExt.mDefaultKeyword, getKeyword())) {
                    phParams.addParams(SearchEntryLogUtil.buildQueryParams(photo, currentSearchData.mHotWord,
                            currentSearchData.mId, currentSearchData.mUssid));
                } else {
                    phParams.addParams(SearchEntryLogUtil.buildPhotoParams(photo));

                }

                // An order package is attached only for a non-empty order id.
                if (currentSearchData != null && !StringUtils.isEmpty(currentSearchData.mKsOrderId)) {
                    orderInfoPackage = new ClientContent.KsOrderInfoPackage();
                    orderInfoPackage.ksOrderId = currentSearchData.mKsOrderId;
                    contentPackage.ksOrderInfoPackage = orderInfoPackage;
                }

            } else if (SearchEntryUtils.isSource(entrySource, "KS_STORE")) {
                SearchItem currentItem = getCurrentItem();
                if (phParams != null && currentItem != null) {

                    phParams.addParams(
                            SearchEntryLogUtil.buildQueryParams(null, currentItem.getShowMsg(),
                                    currentItem.mQueryId, currentItem.mQueryListId));
                }
            }
            // The holder's own params are added after the source-specific ones, entry_source is
            // put last, and the built result replaces the holder's params.
            phParams.addParams(logParams.params);
            phParams.putString("entry_source", entrySource);
            logParams.params = phParams.build();
            // Values the provider already set on the holder are kept; the ones built here only
            // fill gaps.
            if (logParams.commonParams == null) {
                logParams.commonParams = commonParams;
            }
            if (logParams.feedLogCtx == null) {
                logParams.feedLogCtx = feedLogCtx;
            }
            if (logParams.contentPackage == null) {
                logParams.contentPackage = contentPackage;
            }
        }

        SourceTraceManager.Builder builder = new SourceTraceManager.Builder();
        builder.setEntryParams(entryParams);
        builder.setEntryInfo(logParams);
        return builder.build();
    }

    /**
     * Copies the current item's placeholder and keyword into entryParams; does nothing when no
     * item is current.
     */
    public final void fillSearchParams(SearchEntryParams entryParams) {
        SearchItem currentItem = getCurrentItem();
        if (currentItem != null) {
            if (currentItem.isListIdValid()) {
                // The session id and the placeholder session both take the list id, and only when
                // it is valid.
                entryParams.setSessionId(currentItem.mQueryListId).placeHolderSession(currentItem.mQueryListId);
            }
            entryParams.placeHolder(currentItem.mSearchPlaceholder).placeHolderKeyword(currentItem.mSearchKeyword);
        }
    }

    public final String getCurrentShowMessage() {
        SearchItem searchItem = getCurrentItem();
        // Returns an empty string rather than null when no item is current, so callers can test
        // with isEmpty.
        return searchItem != null ? searchItem.getShowMsg() : "";
    }

    public final String getCurrentRealSearchMessage() {
        SearchItem searchItem = getCurrentItem();
        return searchItem != null ? searchItem.getRealSearchMsg() : "";
    }

    private String getCurrentJumpUrl() {
        SearchItem searchItem = getCurrentItem();
        // Returns null rather than an empty string, because the value goes straight into linkUrl.
        return searchItem != null ? searchItem.mJumpUrl : null;
    }

    public final SearchItem getCurrentItem() {
        // With three items, index 1 gives the second item and index 3 or more gives null.
        return currentIndex >= searchItems.size() ? null : searchItems.get(currentIndex);
    }
}
