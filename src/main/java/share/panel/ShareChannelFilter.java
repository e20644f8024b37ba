/*
 * Static share-permission check that null-checks its channel, method, mode and share data
 * arguments and then returns true.
 */
package share.panel;

import kotlin.jvm.JvmDefault;

import kotlin.jvm.internal.Intrinsics;
import share.model.ShareModel;

import org.jetbrains.annotations.NotNull;

public final class ShareChannelFilter {
    @JvmDefault
    public static boolean allowShare(@NotNull ShareImageProcessor shareImageProcessor, @NotNull String shareChannel, @NotNull String shareMethod, @NotNull String shareMode, ShareModel.ShareData shareObject) {
        Intrinsics.checkNotNullParameter(shareChannel, "shareChannel");
        Intrinsics.checkNotNullParameter(shareMethod, "shareMethod");
        Intrinsics.checkNotNullParameter(shareMode, "shareMode");
        Intrinsics.checkNotNullParameter(shareObject, "shareObject");
        // The image processor is neither checked nor consulted, so every combination of non-null
        // arguments allows the share.
        return true;
    }
}
