/*
 * Carries the settings for a publish flow, such as media size, segments, share text and visibility
 * flags, built through the nested Builder. Callers set Builder fields directly, or autoPlay
 * through its setter, then call build. The constructor copies each builder value onto the matching
 * public field and pushes a non-null caption into the inherited PublishArgs. The Builder's
 * defaults of autoPlay true, source "unknown" and shouldUpload true carry over unless changed;
 * every other builder field keeps its Java default.
 */
package publishmodel;

import android.content.Intent;
import android.net.Uri;

import b71.SheetParams;

import com.kwai.gifshow.post.api.core.camerasdk.model.VideoContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import params.BaseParams;

import java.util.ArrayList;

import media.MediaItem;

import publishargs.PublishArgs;

public class PublishParams extends BaseParams {
    public String source;
    public Uri outputUri;

    public String title;

    public double progress;

    public long timestamp;

    public String coverPath;

    public String extraInfo;

    public String effectName;

    public String filterName;

    public int width;

    public int height;

    public int frameRate;

    public int bitrate;

    public ArrayList<MediaItem> segments;

    public boolean muted;

    public VideoContext videoContext;

    public int rotation;

    public String outputPath;

    public boolean reverse;

    public boolean autoPlay;

    public boolean enabled;

    public Intent intent;

    public boolean shouldUpload;

    public boolean isPrivate;

    public boolean isDraft;

    public boolean isHidden;

    public String shareUrl;

    public String shareText;

    public double ratio;

    public TimeFormatter timeFormatter;

    public SheetParams mediaInfo;

    public  String tag;


    public boolean[] flags;

    public PublishParams(Builder builder) {
        super(builder);
        // super(builder) runs first, as Java requires, so the base constructor has already run
        // even when PatchProxy takes over and the copying below is skipped.
        if (PatchProxy.applyVoidOneRefs(builder, this, PublishParams.class, "1")) {
            return;
        }
        // Both defaults are overwritten below by the builder's values, so a builder whose source
        // was set to null yields a null source here.
        source = "unknown";
        shouldUpload = true;
        progress = builder.progress;
        mediaInfo = builder.mediaInfo;
        title = builder.title;
        timestamp = builder.timestamp;
        coverPath = builder.coverPath;
        extraInfo = builder.extraInfo;
        effectName = builder.effectName;
        filterName = builder.filterName;
        width = builder.width;
        height = builder.height;
        frameRate = builder.frameRate;
        bitrate = builder.bitrate;
        segments = builder.segments;
        muted = builder.muted;
        videoContext = builder.videoContext;
        rotation = builder.rotation;
        outputPath = builder.outputPath;
        reverse = builder.reverse;
        autoPlay = builder.autoPlay;
        intent = builder.intent;
        tag = builder.tag;
        // mIPageCallBack is inherited and receives the builder's pageCallBack.
        mIPageCallBack = builder.pageCallBack;
        shouldUpload = builder.shouldUpload;
        isPrivate = builder.isPrivate;
        isDraft = builder.isDraft;
        isHidden = builder.isHidden;
        shareUrl = builder.shareUrl;
        shareText = builder.shareText;
        ratio = builder.ratio;
        timeFormatter = builder.timeFormatter;
        flags = builder.flags;
        source = builder.source;
        // The caption has no field of its own: it is written into the share init caption of the
        // args from getArgs, and left untouched when it is null.
        PublishArgs args = getArgs();
        if (builder.caption != null) {
            args.getShareInitCaption().set(builder.caption);
        }
    }

    /**
     * Most fields are public and set directly; only autoPlay has a fluent setter.
     */
    public static class Builder extends BaseParams.BaseParamsBuilder {
        public double progress;
        public SheetParams mediaInfo;
        public String title;
        public long timestamp;
        public String coverPath;
        public String extraInfo;
        public String effectName;
        public String filterName;
        public int width;
        public int height;
        public int frameRate;
        public int bitrate;
        public ArrayList<MediaItem> segments;

        public boolean muted;
        public VideoContext videoContext;
        public int rotation;
        public String outputPath;
        public boolean reverse;
        public boolean autoPlay;

        public Intent intent;
        public boolean shouldUpload;

        public String caption;
        public boolean isPrivate;
        public boolean isDraft;
        public boolean isHidden;
        public String shareUrl;
        public String shareText;
        public double ratio;
        public TimeFormatter timeFormatter;
        public String source;
        public boolean[] flags;
        public String tag;

        /**
         * These match the defaults the PublishParams constructor assigns first, so build keeps
         * them unless the caller changes these fields.
         */
        public Builder() {
            if (PatchProxy.applyVoid(this, Builder.class, "1")) {
                return;
            }
            autoPlay = true;
            source = "unknown";
            shouldUpload = true;
        }

        public Builder autoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        @Override
        public BaseParams.BaseParamsBuilder self() {
            return this;
        }

        /**
         * Each call makes a new PublishParams from the builder's current fields. The segments
         * list, flags array and intent are assigned by reference, so the builder and each result
         * share the same objects.
         */
        public PublishParams build() {
            Object apply = PatchProxy.apply(this, Builder.class, "6");
            if (apply != PatchProxyResult.class) {
                return (PublishParams) apply;
            }
            return new PublishParams(this);
        }
    }
}
