/*
 * Base type for one share request: the Activity, share type and channel are fixed at construction,
 * and the callback can be replaced. getType and getFlags are aliases that return the type and the
 * channel.
 */
package app.log5;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ShareTask {
    @Nullable
    public ShareCallback callback;
    public final int shareType;
    public final int shareChannel;
    @NotNull
    public final Activity activity;

    @Nullable
    public ShareCallback getCallback() {
        return this.callback;
    }

    public void setCallback(@Nullable ShareCallback value) {
        this.callback = value;
    }

    public int getShareType() {
        return this.shareType;
    }

    public int getShareChannel() {
        return this.shareChannel;
    }

    public int getType() {
        return getShareType();
    }

    /**
     * Returns the channel value itself, not separate flag bits.
     */
    public int getFlags() {
        return getShareChannel();
    }

    @NotNull
    public Activity getActivity() {
        return this.activity;
    }

    public ShareTask(@NotNull Activity activity, int shareType, int shareChannel) {
        // Throws, naming "activity", on a null activity.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.shareType = shareType;
        this.shareChannel = shareChannel;
    }
}
