// Stands in for the image format table of Kwai's Fresco fork: the two JPEG formats its decoders check.
package formats;

import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imageformat.ImageFormat;

public final class ImageFormats {
    public static final ImageFormat JPEG = DefaultImageFormats.JPEG;
    public static final ImageFormat JPEG_VARIANT = new ImageFormat("JPEG_VARIANT", "jpeg");
}
