package photo;

import com.kuaishou.android.model.mix.CoverMeta;

import coversize.CoverSizeCalculator;

/**
 * Sizes a photo's cover image is requested at.
 */
public enum PhotoImageSize {
    /** The cover as one cell of the two-column feed shows it. */
    MIDDLE;

    public int getWidth(CoverMeta coverMeta) {
        return CoverSizeCalculator.INSTANCE.getWidth(coverMeta);
    }

    public int getHeight(CoverMeta coverMeta) {
        return CoverSizeCalculator.INSTANCE.getHeight(coverMeta);
    }
}
