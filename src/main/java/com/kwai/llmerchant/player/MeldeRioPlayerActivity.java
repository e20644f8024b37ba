/*
 * Turns the launch URI's query parameters into a Bundle, passes that Bundle as the arguments of a
 * single MeldeRioPlayerFragment, and reads the same Bundle back to report a JSON page-params
 * string. onCreate fills launchArgs before calling super.onCreate. createContentFragment hands
 * that Bundle to the fragment, and getPageParams serializes part of it, so launchArgs is the one
 * shared source of launch data for all three. Every method except getPageName first asks
 * PatchProxy for a replacement result and, when one is given, returns it instead of running its
 * own body.
 */
package com.kwai.llmerchant.player;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.NavigationBarUtils;

import app.navigation.FragmentHostActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.lazy2.GeneralOptions;

import util.text2.StringUtils;

import com.google.gson.JsonObject;

/**
 * Hosts one MeldeRioPlayerFragment and passes it launch arguments taken from the launch URI's query
 * string. It also reports the page name and page params.
 */
public final class MeldeRioPlayerActivity extends FragmentHostActivity {
    @NotNull
    public static final Companion companion = new Companion(null);
    /**
     * Written by onCreate, given to the fragment by createContentFragment and read by
     * getPageParams. It is null only when the constructor returns early, which is why every access
     * checks for null first.
     */
    @Nullable
    public Bundle launchArgs;
    /**
     * Created on the first createContentFragment call and reused afterwards, so repeated calls
     * return the same fragment instance with the same arguments Bundle.
     */
    @Nullable
    public MeldeRioPlayerFragment fragment;

    public MeldeRioPlayerActivity() {
        // When PatchProxy reports that it handled construction, the body stops here and launchArgs
        // stays null.
        if (PatchProxy.applyVoid(this, MeldeRioPlayerActivity.class, "1")) {
            return;
        }
        this.launchArgs = new Bundle();
    }

    @Override
    @Nullable
    public Fragment createContentFragment() {
        // PatchProxyResult.class is the value meaning no replacement was supplied; any other
        // result is cast and returned as the content fragment.
        Object apply = PatchProxy.apply(this, MeldeRioPlayerActivity.class, "5");
        if (apply != PatchProxyResult.class) {
            return (Fragment) apply;
        }
        if (this.fragment == null) {
            this.fragment = new MeldeRioPlayerFragment();
        }
        Fragment fragment = this.fragment;
        if (fragment != null) {
            // The fragment is given the launchArgs Bundle object itself rather than a separate
            // Bundle, so the keys onCreate wrote are the keys the fragment reads through
            // getArguments.
            fragment.setArguments(this.launchArgs);
        }
        return this.fragment;
    }

    @Override
    public void onDestroy() {
        // Apart from this PatchProxy check, teardown is left entirely to the base class.
        if (PatchProxy.applyVoid(this, MeldeRioPlayerActivity.class, "3")) {
            return;
        }
        super.onDestroy();
    }

    /**
     * Builds a JSON object with photo_id, post_id, exp_tag and entry_src taken from launchArgs.
     * Any exception while building it is logged and the method returns an empty string instead of
     * JSON.
     */
    @Override
    @NotNull
    public String getPageParams() {
        Object apply = PatchProxy.apply(this, MeldeRioPlayerActivity.class, "4");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        String pageParams;
        try {
            JsonObject jsonObject = new JsonObject();
            Bundle photoIdArgs = this.launchArgs;
            // value starts null and is assigned at most once, in whichever branch runs, so a
            // missing launchArgs or a missing key leaves it null in the output.
            String value = null;
            jsonObject.addProperty("photo_id", photoIdArgs == null ? null : photoIdArgs.getString("photoId"));
            Bundle postIdArgs = this.launchArgs;
            jsonObject.addProperty("post_id", postIdArgs == null ? null : postIdArgs.getString("postId"));
            Bundle expTagArgs = this.launchArgs;
            jsonObject.addProperty("exp_tag", expTagArgs == null ? null : expTagArgs.getString("expTag"));
            Bundle entrySrcCheckArgs = this.launchArgs;
            if (!StringUtils.isEmpty(entrySrcCheckArgs == null ? null : entrySrcCheckArgs.getString("entrySrc"))) {
                Bundle entrySrcArgs = this.launchArgs;
                if (entrySrcArgs != null) {
                    value = entrySrcArgs.getString("entrySrc");
                }
                jsonObject.addProperty("entry_src", value);
            } else {
                // Without an entry source, the referrer page and location stand in for it.
                StringBuilder builder = new StringBuilder();
                Bundle referrerPageArgs = this.launchArgs;
                // StringBuilder.append writes a null String as the four characters null. So
                // referrerPage home with no referrerLocation gives home__null, and a null
                // launchArgs gives null__null.
                builder.append(referrerPageArgs == null ? null : referrerPageArgs.getString("referrerPage")).append("__");
                Bundle referrerLocationArgs = this.launchArgs;
                if (referrerLocationArgs != null) {
                    value = referrerLocationArgs.getString("referrerLocation");
                }
                builder.append(value);
                jsonObject.addProperty("entry_src", builder.toString());
            }
            pageParams = jsonObject.toString();
            Intrinsics.checkNotNullExpressionValue(pageParams, "jsonObject.toString()");
        } catch (Exception e) {
            // The exception is not rethrown; the caller only ever receives either the JSON text or
            // an empty string.
            KwaiLog.e("MeldeRioPlayerActivity", "getPageParams error " + e.getMessage() + ' ' + GeneralOptions.describe(e));
            pageParams = "";
        }
        return pageParams;
    }

    /**
     * Copies the launch URI values into launchArgs before super.onCreate, so they are already
     * present if the base class creates the content fragment during that call.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, MeldeRioPlayerActivity.class, "2")) {
            return;
        }
        NavigationBarUtils.setNavigationBarColor(getWindow(), -16777216);
        // Copies the launch URI's query parameters into the fragment arguments.
        if (!PatchProxy.applyVoid(this, MeldeRioPlayerActivity.class, "6")) {
            try {
                // With no intent or no data URI, every local below stays null, and those nulls are
                // still stored under their keys in launchArgs.
                Intent intent = getIntent();
                Uri data = intent == null ? null : intent.getData();
                String fromBundle = data == null ? null : data.getQueryParameter("fromBundle");
                String postId = data == null ? null : data.getQueryParameter("postId");
                String photoId = data == null ? null : data.getQueryParameter("photoId");
                String expTag = data == null ? null : data.getQueryParameter("expTag");
                String sourceUid = data == null ? null : data.getQueryParameter("sourceUid");
                String videoType = data == null ? null : data.getQueryParameter("videoType");
                String autoOpenComment = data == null ? null : data.getQueryParameter("autoOpenComment");
                String melderioFirstSrc = data == null ? null : data.getQueryParameter("melderioFirstSrc");
                String referrerPage = data == null ? null : data.getQueryParameter("referrerPage");
                String referrerLocation = data == null ? null : data.getQueryParameter("referrerLocation");
                String melderioTopCommentId = data == null ? null : data.getQueryParameter("melderioTopCommentId");
                String entrySrc = data != null ? data.getQueryParameter("entrySrc") : null;
                // Each key is written only while launchArgs exists. An exception anywhere in this
                // block stops the remaining writes; keys already written stay in launchArgs.
                Bundle fromBundleArgs = this.launchArgs;
                if (fromBundleArgs != null) {
                    fromBundleArgs.putString("fromBundle", fromBundle);
                }
                Bundle postIdArgs = this.launchArgs;
                if (postIdArgs != null) {
                    postIdArgs.putString("postId", postId);
                }
                Bundle photoIdArgs = this.launchArgs;
                if (photoIdArgs != null) {
                    photoIdArgs.putString("photoId", photoId);
                }
                Bundle expTagArgs = this.launchArgs;
                if (expTagArgs != null) {
                    expTagArgs.putString("expTag", expTag);
                }
                Bundle sourceUidArgs = this.launchArgs;
                if (sourceUidArgs != null) {
                    sourceUidArgs.putString("sourceUid", sourceUid);
                }
                Bundle videoTypeArgs = this.launchArgs;
                if (videoTypeArgs != null) {
                    videoTypeArgs.putString("videoType", videoType);
                }
                Bundle autoOpenCommentArgs = this.launchArgs;
                if (autoOpenCommentArgs != null) {
                    // A missing or non-numeric autoOpenComment becomes 0.
                    int autoOpenCommentValue = 0;
                    // For example, autoOpenComment=1 stores 1, autoOpenComment=yes stores 0, and
                    // an absent parameter stores 0.
                    if (autoOpenComment != null) {
                        try {
                            autoOpenCommentValue = Integer.parseInt(autoOpenComment);
                        } catch (NumberFormatException ignored) {
                            autoOpenCommentValue = 0;
                        }
                    }
                    // This is the only value stored as an int; the fragment reads it back with
                    // getInt, not getString.
                    autoOpenCommentArgs.putInt("autoOpenComment", autoOpenCommentValue);
                }
                Bundle melderioFirstSrcArgs = this.launchArgs;
                if (melderioFirstSrcArgs != null) {
                    melderioFirstSrcArgs.putString("melderioFirstSrc", melderioFirstSrc);
                }
                Bundle referrerPageArgs = this.launchArgs;
                if (referrerPageArgs != null) {
                    referrerPageArgs.putString("referrerPage", referrerPage);
                }
                Bundle referrerLocationArgs = this.launchArgs;
                if (referrerLocationArgs != null) {
                    referrerLocationArgs.putString("referrerLocation", referrerLocation);
                }
                Bundle melderioTopCommentIdArgs = this.launchArgs;
                if (melderioTopCommentIdArgs != null) {
                    melderioTopCommentIdArgs.putString("melderioTopCommentId", melderioTopCommentId);
                }
                Bundle entrySrcArgs = this.launchArgs;
                if (entrySrcArgs != null) {
                    entrySrcArgs.putString("entrySrc", entrySrc);
                }
            } catch (Exception unused) {
                // Parse failures are logged and swallowed, so super.onCreate still runs with
                // whatever launchArgs holds at this point.
                KwaiLog.e("MeldeRioPlayerActivity", "intent parse error");
            }
        }
        super.onCreate(bundle);
    }

    /**
     * Returns a fixed page name and, unlike the other overrides here, makes no PatchProxy call.
     */
    @Override
    @NotNull
    public String getPageName() {
        return "MELDERIO_PHOTO_POST_DETAIL";
    }

    /**
     * Has no fields or methods beyond its two constructors; the DefaultConstructorMarker overload
     * only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
