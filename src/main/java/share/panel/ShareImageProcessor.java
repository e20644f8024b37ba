/*
 * Contract for a hook that can transform the image being shared and can allow or block a share.
 * Both methods receive the channel, method, mode and share data.
 */
package share.panel;

import kotlin.jvm.JvmDefault;

import android.graphics.Bitmap;

import share.model.ShareModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShareImageProcessor {

    @Nullable
    public Bitmap processImage(@Nullable Bitmap bitmap, @NotNull String shareChannel, @NotNull String shareMethod, @NotNull String shareMode, @NotNull ShareModel.ShareData shareObject);

    @JvmDefault
    public boolean isShareAllowed(@NotNull String shareChannel, @NotNull String shareMethod, @NotNull String shareMode, @NotNull ShareModel.ShareData shareObject);
}
