/*
 * Collects the values for a WechatShareRequest. activity, channel and contentType are fixed by the
 * constructor. Everything else is a public field, and a few fields have chainable setters that
 * return this. Fields without setters, such as videoUrl, userName, path, miniProgramType,
 * businessType and extInfo, must be assigned directly before build. build wraps the current values
 * in a WechatShareRequest, typed as ShareTask.
 */
package wechat.share;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import app.log5.ShareCallback;
import app.log5.ShareTask;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WechatShareRequestBuilder {

    @NotNull
    public final Activity activity;

    /**
     * Becomes the request's type. 1 hands the task to the "more" platform and 2 builds a WeChat
     * message in the session and timeline handlers.
     */
    public final int channel;

    /**
     * Becomes the request's flags, which pick text (1), webpage (2), image (3), mini-program (4)
     * or video (5).
     */
    public final int contentType;

    @Nullable
    public String title;

    @Nullable
    public String description;

    @Nullable
    public byte[] thumbData;

    @Nullable
    public String extraUrl;

    @Nullable
    public String extraText;

    @Nullable
    public byte[] extraData;

    @Nullable
    public String extraName;

    @Nullable
    public String webpageUrl;

    @Nullable
    public String videoUrl;

    @Nullable
    public String userName;

    @Nullable
    public String path;

    @Nullable
    public Boolean flag;

    @Nullable
    public Integer miniProgramType;

    @Nullable
    public String businessType;

    @Nullable
    public String extInfo;

    /**
     * Attached to the request through setCallback. When it is null, paths that skip sending notify
     * no one.
     */
    @Nullable
    public ShareCallback callback;

    @NotNull
    public final ShareTask build() {
        Object apply = PatchProxy.apply(this, WechatShareRequestBuilder.class, "1");
        // Each call creates a new request, so one builder can produce several requests that share
        // the same byte arrays.
        if (apply != PatchProxyResult.class) {
            return (ShareTask) apply;
        }
        return new WechatShareRequest(this);
    }


    public WechatShareRequestBuilder(@NotNull Activity activity, int channel, int contentType) {
        super();
        Intrinsics.checkNotNull(activity, "activity");
        this.activity = activity;
        this.channel = channel;
        this.contentType = contentType;
    }

    @NotNull
    public final WechatShareRequestBuilder setDescription(@Nullable String description) {
        this.description = description;
        return this;
    }

    @NotNull
    public final WechatShareRequestBuilder setCallback(@Nullable ShareCallback callback) {
        this.callback = callback;
        return this;
    }

    @NotNull
    public final WechatShareRequestBuilder setThumbData(@Nullable byte[] thumbData) {
        this.thumbData = thumbData;
        return this;
    }

    @NotNull
    public final WechatShareRequestBuilder setTitle(@Nullable String title) {
        this.title = title;
        return this;
    }

    @NotNull
    public final WechatShareRequestBuilder setWebpageUrl(@Nullable String webpageUrl) {
        this.webpageUrl = webpageUrl;
        return this;
    }
}
