/*
 * Placeholder image loader: unless PatchProxy supplies a result, every size is reported as 0 by 0
 * and no thumbnail is decoded.
 */
package album;

import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultImageLoader implements ImageLoader {
    @Override
    @NotNull
    public imaging.ImageSize sizeOf(@NotNull String file) {
        Object applyOneRefs = PatchProxy.applyOneRefs(file, this, DefaultImageLoader.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (imaging.ImageSize) applyOneRefs;
        }
        return new imaging.ImageSize(0, 0);
    }

    @Override
    @Nullable
    public Bitmap decodeThumbnail(@Nullable File file, int i) {
        // Returns null with no PatchProxy check, so callers always get a missing thumbnail.
        return null;
    }
}
