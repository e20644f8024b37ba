/*
 * Supplies the album's image loader with file dimensions and thumbnails: sizes come from opening
 * the file with VideoDecoder and reading its width and height, falling back to 0 by 0 on an I/O
 * failure, and thumbnails are decoded by BitmapUtil.
 */
package image.crop;

import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.media.VideoDecoder;
import com.velbeno.gifshow.util.BitmapUtil;

import java.io.File;
import java.io.IOException;

import album.ImageLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;

import ioutil.IoUtils;
import imaging.ImageSize;

public final class ImageInfoLoader implements ImageLoader {
    @Override
    @NotNull
    public ImageSize sizeOf(@NotNull String filePath) {
        // Any result other than the PatchProxyResult.class sentinel comes from a patch and is
        // returned instead.
        Object applyOneRefs = PatchProxy.applyOneRefs(filePath, this, ImageInfoLoader.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ImageSize) applyOneRefs;
        }
        NullChecks.checkNotNull(filePath, "file");
        // Declared outside the try so the finally block can close it; it is still null there if
        // the constructor threw.
        VideoDecoder videoDecoder = null;
        try {
            videoDecoder = new VideoDecoder(new File(filePath), 0, 0);
            return new ImageSize(videoDecoder.getWidth(), videoDecoder.getHeight());
        } catch (IOException unused) {
            // An unreadable file reports an empty size
            return new ImageSize(0, 0);
        } finally {
            IoUtils.closeQuietly(videoDecoder);
        }
    }

    @Override
    @Nullable
    public Bitmap decodeThumbnail(@Nullable File file, int i) {
        Object applyObjectInt = PatchProxy.applyObjectInt(ImageInfoLoader.class, "2", this, file, i);
        if (applyObjectInt != PatchProxyResult.class) {
            return (Bitmap) applyObjectInt;
        }
        // A null file yields null without calling the decoder; otherwise i is passed through
        // unchanged.
        if (file == null) {
            return null;
        }
        return BitmapUtil.decodeBitmap(file, i);
    }
}
