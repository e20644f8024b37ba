/*
 * Holds the parameters of one Weibo share, copied from a WeiboShareRequestBuilder and read by
 * WeiboShareHandler.dispatch. getType returns shareType and getFlags returns mediaType. So
 * dispatch builds Weibo content only when shareType is 2 and mediaType is 1 (text), 2 (link) or 3
 * (image).
 */
package app.share.weibo;

import android.app.Activity;

import app.log5.ShareTask;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 微博分享请求参数
 */
public final class WeiboShareRequest extends ShareTask {

    @NotNull
    public final Activity activity;

    @Override
    @NotNull
    public Activity getActivity() {
        return this.activity;
    }

    public final int shareType;

    @Override
    public int getType() {
        return this.shareType;
    }

    public final int mediaType;

    @Override
    public int getFlags() {
        return this.mediaType;
    }

    @Nullable
    public final String text;

    @Nullable
    public final String getText() {
        return this.text;
    }

    /**
     * title, description, actionUrl and thumbData are read only by the link branch of dispatch;
     * imagePath is read only by the image branch.
     */
    @Nullable
    public final String title;

    @Nullable
    public final String description;

    @Nullable
    public final String actionUrl;

    @Nullable
    public final byte[] thumbData;

    @Nullable
    public final String imagePath;

    /**
     * Copies every builder field once, so later changes to the builder's public fields do not
     * reach this request. thumbData keeps the same array reference. A null activity fails the
     * check below.
     */
    public WeiboShareRequest(@NotNull WeiboShareRequestBuilder builder) {
        super(builder.activity, builder.shareType, builder.mediaType);

        Activity activity = builder.activity;
        int shareType = builder.shareType;
        int mediaType = builder.mediaType;
        String text = builder.text;
        String title = builder.title;
        String description = builder.description;
        String actionUrl = builder.actionUrl;
        byte[] thumbData = builder.thumbData;
        String imagePath = builder.imagePath;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.shareType = shareType;
        this.mediaType = mediaType;
        this.text = text;
        this.title = title;
        this.description = description;
        this.actionUrl = actionUrl;
        this.thumbData = thumbData;
        this.imagePath = imagePath;
        // The builder's listener becomes the callback that dispatch and the result listener report
        // to. When it is null, those paths deliver no events.
        setCallback(builder.listener);
    }
}
