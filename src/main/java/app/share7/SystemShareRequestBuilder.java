/*
 * Collects the settings for a SystemShareRequest and produces it with build. Each setter stores
 * its argument and returns the builder for chaining. The first five setters are guarded by the
 * patch proxy and reject null, while setRequestCallback accepts null. build reads the fields at
 * the moment it is called, so one builder can produce several requests, each reflecting the fields
 * at its own call.
 */
package app.share7;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.log5.ShareCallback;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SystemShareRequestBuilder {

    @NotNull
    public final Activity activity;

    /**
     * Becomes the request's shareMode, which getFlags returns: 1 builds a text share and 3 a
     * file-stream share.
     */
    public final int shareType;

    @Nullable
    public String sysContentType;

    @Nullable
    public String contentText;

    @Nullable
    public Uri shareFileUri;

    @Nullable
    public String componentPackageName;

    @Nullable
    public String componentClassName;

    /**
     * chooserTitle, useChooser and intentProvider have no setter in this class. Being public, they
     * are assigned directly before build.
     */
    @Nullable
    public String chooserTitle;

    public boolean useChooser;

    /**
     * Declared with a wildcard type, but the request stores it as Function0<Intent>.
     */
    @Nullable
    public Function0<? extends Intent> intentProvider;

    /**
     * Set through setRequestCallback; the request's constructor passes it on to setCallback.
     */
    @Nullable
    public ShareCallback shareListener;

    public SystemShareRequestBuilder(@NotNull Activity activity, int shareType) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.shareType = shareType;
    }

    @NotNull
    public final SystemShareRequestBuilder setSysContentType(@NotNull String sysContentType) {
        // A non-sentinel proxy result is returned in place of this builder, and the field is then
        // left unchanged.
        Object result = PatchProxy.applyOneRefs(sysContentType, this, SystemShareRequestBuilder.class, "1");
        if (result != PatchProxyResult.class) {
            return (SystemShareRequestBuilder) result;
        }
        Intrinsics.checkNotNullParameter(sysContentType, "sysContentType");
        this.sysContentType = sysContentType;
        return this;
    }

    @NotNull
    public final SystemShareRequestBuilder setContentText(@NotNull String contentText) {
        Object result = PatchProxy.applyOneRefs(contentText, this, SystemShareRequestBuilder.class, "2");
        if (result != PatchProxyResult.class) {
            return (SystemShareRequestBuilder) result;
        }
        Intrinsics.checkNotNullParameter(contentText, "contentText");
        this.contentText = contentText;
        return this;
    }

    @NotNull
    public final SystemShareRequestBuilder setShareFileUri(@NotNull Uri shareFileUri) {
        Object result = PatchProxy.applyOneRefs(shareFileUri, this, SystemShareRequestBuilder.class, "3");
        if (result != PatchProxyResult.class) {
            return (SystemShareRequestBuilder) result;
        }
        Intrinsics.checkNotNullParameter(shareFileUri, "shareFileUri");
        this.shareFileUri = shareFileUri;
        return this;
    }

    @NotNull
    public final SystemShareRequestBuilder setComponentPackageName(
            @NotNull String componentPackageName) {
        Object result = PatchProxy.applyOneRefs(componentPackageName, this, SystemShareRequestBuilder.class,
                "4");
        if (result != PatchProxyResult.class) {
            return (SystemShareRequestBuilder) result;
        }
        Intrinsics.checkNotNullParameter(componentPackageName, "componentPackageName");
        this.componentPackageName = componentPackageName;
        return this;
    }

    @NotNull
    public final SystemShareRequestBuilder setComponentClassName(
            @NotNull String componentClassName) {
        Object result = PatchProxy.applyOneRefs(componentClassName, this, SystemShareRequestBuilder.class,
                "5");
        if (result != PatchProxyResult.class) {
            return (SystemShareRequestBuilder) result;
        }
        Intrinsics.checkNotNullParameter(componentClassName, "componentClassName");
        this.componentClassName = componentClassName;
        return this;
    }

    /**
     * Unlike the other setters, this one has no patch-proxy guard and no null check, so passing
     * null clears any earlier callback.
     */
    public final SystemShareRequestBuilder setRequestCallback(@Nullable ShareCallback callback) {
        this.shareListener = callback;
        return this;
    }

    @NotNull
    public final SystemShareRequest build() {
        // Creates a new request on each call. Later setter calls do not change a request that is
        // already built, because its fields are final.
        return new SystemShareRequest(this);
    }
}
