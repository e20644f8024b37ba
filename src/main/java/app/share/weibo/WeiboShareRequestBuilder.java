/*
 * Collects the values that WeiboShareRequest copies in its constructor. Only text has a chaining
 * setter. title, description, actionUrl, thumbData, imagePath and listener are public fields,
 * assigned directly before the request is built.
 */
package app.share.weibo;

import android.app.Activity;

import app.log5.ShareCallback;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WeiboShareRequestBuilder {

    @NotNull
    public final Activity activity;

    public final int shareType;

    public final int mediaType;

    @Nullable
    public String text;

    @NotNull
    public final WeiboShareRequestBuilder setText(@Nullable String text) {
        this.text = text;
        return this;
    }

    @Nullable
    public String title;

    @Nullable
    public String description;

    @Nullable
    public String actionUrl;

    @Nullable
    public byte[] thumbData;

    @Nullable
    public String imagePath;

    @Nullable
    public ShareCallback listener;

    /**
     * activity must be non-null. shareType and mediaType are fixed here and decide which branch
     * WeiboShareHandler.dispatch takes.
     */
    public WeiboShareRequestBuilder(@NotNull Activity activity, int shareType, int mediaType) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.shareType = shareType;
        this.mediaType = mediaType;
    }
}
