/*
 * Contract for reading an image's dimensions by path and for decoding a thumbnail from a file that
 * may be null.
 */
package album;

import android.graphics.Bitmap;

import imaging.ImageSize;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ImageLoader {
    @Nullable
    Bitmap decodeThumbnail(@Nullable File file, int i);

    @NotNull
    ImageSize sizeOf(@NotNull String file);
}
