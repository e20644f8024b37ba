/*
 * Holds a final-field snapshot of a WechatShareRequestBuilder for the WeChat share handlers to
 * read. The constructor passes activity, channel and contentType to ShareTask, copies every other
 * builder field, and attaches the builder's callback through setCallback. getType and getFlags
 * return channel and contentType, which the handlers use to choose the share path and the message
 * kind. The byte arrays are stored by reference, so later changes to the builder's arrays show
 * through in the request.
 */
package wechat.share;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import app.log5.ShareTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WechatShareRequest extends ShareTask {

    @NotNull
    public final Activity activity;
    /**
     * Returned by getType. In the session and timeline handlers, 1 hands off to the "more"
     * platform and 2 builds a WeChat message.
     */
    public final int channel;
    /**
     * Returned by getFlags. The session handler accepts 1 to 5 and the timeline handler accepts 1
     * to 3; other values end with onStart.
     */
    public final int contentType;
    @Nullable
    public final String title;
    @Nullable
    public final String description;
    @Nullable
    public final byte[] thumbData;
    @Nullable
    public final String extraUrl;
    @Nullable
    public final String extraText;
    @Nullable
    public final byte[] extraData;
    @Nullable
    public final String extraName;
    @Nullable
    public final String webpageUrl;
    @Nullable
    public final String videoUrl;
    @Nullable
    public final String userName;
    @Nullable
    public final String path;
    @Nullable
    public final Boolean flag;
    /**
     * The session handler treats null as 0 when it builds a mini-program object.
     */
    @Nullable
    public final Integer miniProgramType;
    /**
     * The business-view handler copies this and extInfo into its WXOpenBusinessView.Req.
     */
    @Nullable
    public final String businessType;
    @Nullable
    public final String extInfo;

    @Override
    @NotNull
    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public int getType() {
        return this.channel;
    }

    @Override
    public int getFlags() {
        return this.contentType;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final byte[] getThumbData() {
        return this.thumbData;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getWebpageUrl() {
        return this.webpageUrl;
    }

    public WechatShareRequest(@NotNull WechatShareRequestBuilder builder) {
        super(builder.activity, builder.channel, builder.contentType);
        Intrinsics.checkNotNull(builder, "builder");
        String title = builder.title;
        String description = builder.description;
        int channel = builder.channel;
        byte[] thumbData = builder.thumbData;
        String extraUrl = builder.extraUrl;
        String extraText = builder.extraText;
        byte[] extraData = builder.extraData;
        final String extraName = builder.extraName;
        final Integer miniProgramType = builder.miniProgramType;
        int contentType = builder.contentType;
        String webpageUrl = builder.webpageUrl;
        String videoUrl = builder.videoUrl;
        String userName = builder.userName;
        String path = builder.path;
        Boolean flag = builder.flag;
        String businessType = builder.businessType;
        final String extInfo = builder.extInfo;
        Activity activity = builder.activity;
        Intrinsics.checkNotNull(activity, "activity");
        this.activity = activity;
        this.channel = channel;
        this.contentType = contentType;
        this.title = title;
        this.description = description;
        this.thumbData = thumbData;
        this.extraUrl = extraUrl;
        this.extraText = extraText;
        this.extraData = extraData;
        this.extraName = extraName;
        this.webpageUrl = webpageUrl;
        this.videoUrl = videoUrl;
        this.userName = userName;
        this.path = path;
        this.flag = flag;
        this.miniProgramType = miniProgramType;
        this.businessType = businessType;
        this.extInfo = extInfo;
        // The callback is stored through ShareTask.setCallback rather than a field here, and the
        // handlers read it back with getCallback.
        this.setCallback(builder.callback);
    }
}
