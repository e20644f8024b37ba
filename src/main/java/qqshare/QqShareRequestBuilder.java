/*
 * Collects the fields of a QQ share through chained setters that return the builder. build turns
 * them into a QqShareRequest, unless PatchProxy supplies another ShareTask. The activity and the
 * two codes are fixed at construction, and every other field stays null until it is set.
 */
package qqshare;

import android.app.Activity;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.log5.ShareCallback;
import app.log5.ShareTask;

import kotlin.jvm.internal.Intrinsics;

public final class QqShareRequestBuilder {
    @NotNull
    public final Activity activity;
    @Nullable
    public String audio;
    @Nullable
    public String appName;
    @Nullable
    public ArrayList<String> imageUrls;
    @Nullable
    public String targetUrl;
    @Nullable
    public String video;
    public final int requestCode;
    public final int resultCode;
    @Nullable
    public String title;
    @Nullable
    public String summary;
    @Nullable
    public String imageUrl;
    @Nullable
    public String filePath;
    @Nullable
    public String extra;
    @Nullable
    public ShareCallback listener;

    public QqShareRequestBuilder(@NotNull Activity activity, int requestCode, int resultCode) {
        // A null activity fails here with an exception before any field is stored.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    @NotNull
    public final ShareTask build() {
        Object apply = PatchProxy.apply(this, QqShareRequestBuilder.class, "1");
        return apply != PatchProxyResult.class ? (ShareTask) apply : new QqShareRequest(this);
    }

    @NotNull
    public final QqShareRequestBuilder setAppName(@Nullable String appName) {
        this.appName = appName;
        return this;
    }

    @NotNull
    public final QqShareRequestBuilder setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    @NotNull
    public final QqShareRequestBuilder setImageUrls(@Nullable ArrayList<String> arrayList) {
        this.imageUrls = arrayList;
        return this;
    }

    /**
     * ShareUiListener later reports completion, cancel and errors to this callback.
     */
    @NotNull
    public final QqShareRequestBuilder setListener(@Nullable ShareCallback shareCallback) {
        this.listener = shareCallback;
        return this;
    }

    @NotNull
    public final QqShareRequestBuilder setSummary(@Nullable String summary) {
        this.summary = summary;
        return this;
    }

    /**
     * hasRequiredParams needs this and the summary to be non-empty before it returns true.
     */
    @NotNull
    public final QqShareRequestBuilder setTargetUrl(@Nullable String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }
}
