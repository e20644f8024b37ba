/*
 * Contract for turning an ImageResult into a pooled bitmap reference, with an optional region,
 * target config and color space. The sampled variants decode only a leading byte count of the
 * data.
 */
package image.decode2;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Rect;

import com.facebook.common.references.CloseableReference;

import image.ImageResult;

public interface BitmapDecoder {
    CloseableReference<Bitmap> decode(ImageResult imageResult, Bitmap.Config config, Rect rect);

    /**
     * i is the number of encoded bytes to decode, as BaseBitmapDecoder uses it when limiting and
     * completing the stream.
     */
    CloseableReference<Bitmap> decodeSampled(ImageResult imageResult, Bitmap.Config config, Rect rect, int i);

    CloseableReference<Bitmap> decodeSampledWithColorSpace(ImageResult imageResult, Bitmap.Config config, Rect rect, int i, ColorSpace colorSpace);

    CloseableReference<Bitmap> decodeWithColorSpace(ImageResult imageResult, Bitmap.Config config, Rect rect, ColorSpace colorSpace);
}
