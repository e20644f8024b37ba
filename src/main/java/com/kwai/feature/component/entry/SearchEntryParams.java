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
