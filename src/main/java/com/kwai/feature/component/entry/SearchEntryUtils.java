package com.kwai.feature.component.entry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import search.entry.SourceTraceManager;

/**
 * Entry-source groups and the opening of a search entry: its own link when it has one, else the
 * search page for its query.
 */
public final class SearchEntryUtils {

    /** The mall (KS_STORE) entry sources, as SearchEntryLogUtil maps them to the buyer bar. */
    private static final List<String> KS_STORE_SOURCES = Arrays.asList("search_entrance_placehoder_mall",
            "search_entrance_ksstore", "search_entrance_ksstore_placehoder", "search_entrance_bar_mall");

    private SearchEntryUtils() {
    }

    /** Whether the entry source belongs to the group: KS_STORE (mall) or DETAIL_PAGE (photo detail). */
    public static boolean isSource(String entrySource, String group) {
        if (TextUtils.isEmpty(entrySource)) {
            return false;
        }
        if ("KS_STORE".equals(group)) {
            return KS_STORE_SOURCES.contains(entrySource);
        }
        if ("DETAIL_PAGE".equals(group)) {
            return entrySource.contains("search_entrance_detail_");
        }
        return entrySource.equals(group);
    }

    /** The url with the query parameter set to value (replacing one already there); null for an empty url. */
    public static String appendParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!name.equals(key)) {
                for (String old : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, old);
                }
            }
        }
        return builder.appendQueryParameter(key, value).build().toString();
    }

    /** Opens the entry's link, or else kwai://search with its query and source. */
    public static void openEntry(Context context, SourceTraceManager entry) {
        if (context == null || entry == null || entry.getEntryParams() == null) {
            return;
        }
        SearchEntryParams params = entry.getEntryParams();
        String url = params.mLinkUrl;
        if (TextUtils.isEmpty(url)) {
            Uri.Builder builder = Uri.parse("kwai://search").buildUpon();
            if (!TextUtils.isEmpty(params.mQuery)) {
                builder.appendQueryParameter("keyword", params.mQuery);
            }
            if (!TextUtils.isEmpty(params.mEntrySource)) {
                builder.appendQueryParameter("source", params.mEntrySource);
            }
            url = builder.build().toString();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
