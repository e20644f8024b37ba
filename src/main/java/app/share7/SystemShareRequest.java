/*
 * Holds a share request with final fields, read from a SystemShareRequestBuilder and later turned
 * into an intent by SystemShareHandler. The constructor takes each builder field, fixes the type
 * at 1 and moves the builder's shareType into shareMode. As a result, getType always returns 1 and
 * getFlags returns the builder's value.
 */
package app.share7;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.log5.ShareTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SystemShareRequest extends ShareTask {

    @NotNull
    public final Activity activity;
    /**
     * Always 1 whatever the builder held. It is what getType returns and what isIntentShareable
     * requires.
     */
    public final int shareType;
    /**
     * Holds the builder's shareType. buildIntent reads it through getFlags, where 1 means text and
     * 3 means a file stream.
     */
    public final int shareMode;

    @Nullable
    public final String sysContentType;

    @Nullable
    public final String contentText;

    @Nullable
    public final Uri shareFileUri;

    @Nullable
    public final String componentPackageName;

    @Nullable
    public final String componentClassName;

    @Nullable
    public final String chooserTitle;

    /**
     * Taken from the builder's public field, which defaults to false. When true, execute wraps the
     * intent in a chooser.
     */
    public final boolean useChooser;

    /**
     * If this is set and returns a non-null intent, execute launches that intent instead of one
     * from buildIntent.
     */
    @Nullable
    public final Function0<Intent> intentProvider;

    public SystemShareRequest(@NotNull SystemShareRequestBuilder systemShareRequestBuilder) {
        // 调用父类的构造函数，传入Activity、1（分享类型）、
        // 以及systemShareRequestBuilder的shareType属性。
        super(systemShareRequestBuilder.activity, 1, systemShareRequestBuilder.shareType);

        // 初始化SystemShareRequest的属性，从systemShareRequestBuilder中获取。
        Activity activity = systemShareRequestBuilder.activity;
        // The values are read from the builder before the null check, so the super call above has
        // already received the same activity unchecked.
        int shareType = systemShareRequestBuilder.shareType;
        String sysContentType = systemShareRequestBuilder.sysContentType;
        String contentText = systemShareRequestBuilder.contentText;
        Uri shareFileUri = systemShareRequestBuilder.shareFileUri;
        String componentPackageName = systemShareRequestBuilder.componentPackageName;
        String componentClassName = systemShareRequestBuilder.componentClassName;
        String chooserTitle = systemShareRequestBuilder.chooserTitle;
        boolean useChooser = systemShareRequestBuilder.useChooser;
        Function0 intentProvider = systemShareRequestBuilder.intentProvider;

        // 确保activity不是null。
        Intrinsics.checkNotNullParameter(activity, "activity");

        // 将初始化的属性赋值给SystemShareRequest的属性。
        this.activity = activity;
        this.shareType = 1;
        this.shareMode = shareType;
        this.sysContentType = sysContentType;
        this.contentText = contentText;
        this.shareFileUri = shareFileUri;
        this.componentPackageName = componentPackageName;
        this.componentClassName = componentClassName;
        this.chooserTitle = chooserTitle;
        this.useChooser = useChooser;
        this.intentProvider = intentProvider;

        // 将callback设置为systemShareRequestBuilder的shareListener。
        setCallback(systemShareRequestBuilder.shareListener);
    }

    @NotNull
    @Override
    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public int getType() {
        return this.shareType;
    }

    @Override
    public int getFlags() {
        // Returns shareMode, not a set of Intent flags. buildIntent compares it with 1 and 3.
        return this.shareMode;
    }

    @Nullable
    public final String getSysContentType() {
        return this.sysContentType;
    }

    @Nullable
    public final String getContentText() {
        return this.contentText;
    }

    @Nullable
    public final Uri getShareFileUri() {
        return this.shareFileUri;
    }

    @Nullable
    public final String getComponentPackageName() {
        return this.componentPackageName;
    }

    @Nullable
    public final String getComponentClassName() {
        return this.componentClassName;
    }

    @Nullable
    public final String getChooserTitle() {
        return this.chooserTitle;
    }

    public final boolean isUseChooser() {
        return this.useChooser;
    }

    @Nullable
    public final Function0<Intent> getIntentProvider() {
        return this.intentProvider;
    }
}
