/*
 * Contract that loads an image request, optionally tied to a view, returning a nullable object.
 */
package app.solrorix;

import android.view.View;

import image.ImageRequest2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ImageLoader {
    @Nullable
    Object loadImage(@Nullable View view, @NotNull ImageRequest2 imageRequest);
}
