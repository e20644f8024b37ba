package com.kwai.feature.component.entry;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * What a search entry passes on to the search page and its logs.
 */
public class SearchEntryParams implements Serializable {
    public String mEntrySource;
    public String mOverrideEntrySource;
    public String mEntryStyle;
    public String mSourceTraces;
    public boolean mIsFromUrl;
    public boolean mDisableClientTraces;
    public String mQuery;
    public String mLinkUrl;
    public String mSessionId;
    public String mPlaceHolderSession;
    public String mPlaceHolder;
    public String mPlaceHolderKeyword;

    public SearchEntryParams query(String query) {
        mQuery = query;
        return this;
    }

    public SearchEntryParams linkUrl(String linkUrl) {
        mLinkUrl = linkUrl;
        return this;
    }

    public SearchEntryParams setSessionId(String sessionId) {
        mSessionId = sessionId;
        return this;
    }

    public SearchEntryParams placeHolderSession(String placeHolderSession) {
        mPlaceHolderSession = placeHolderSession;
        return this;
    }

    public SearchEntryParams placeHolder(String placeHolder) {
        mPlaceHolder = placeHolder;
        return this;
    }

    public SearchEntryParams placeHolderKeyword(String placeHolderKeyword) {
        mPlaceHolderKeyword = placeHolderKeyword;
        return this;
    }

    public String overrideEntrySource(String entrySource) {
        return TextUtils.isEmpty(mOverrideEntrySource) ? entrySource : mOverrideEntrySource;
    }

    public String getEntryStyle(String entrySource) {
        return mEntryStyle;
    }

    public boolean enableCreateClientTraces() {
        return !mDisableClientTraces;
    }
}
