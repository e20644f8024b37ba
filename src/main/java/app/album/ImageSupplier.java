package app.album;

import com.velbeno.gifshow.albumwrapper.imagecrop.ImageSupplierStyle;

import java.io.File;

/**
 * What a pick-and-crop asks for: the picker style, the file the crop is written to and the
 * picker's title text.
 */
public class ImageSupplier {
    public final ImageSupplierStyle style;
    public final File outputFile;
    public final int textResId;

    public ImageSupplier(Builder builder) {
        this.style = builder.style;
        this.outputFile = builder.outputFile;
        this.textResId = builder.textResId;
    }

    public static class Builder {
        public ImageSupplierStyle style;
        public File outputFile;
        public int textResId;

        public Builder setStyle(ImageSupplierStyle style) {
            this.style = style;
            return this;
        }
    }
}
