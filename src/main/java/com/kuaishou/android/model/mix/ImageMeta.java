package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * The image part of a photo feed; an atlas photo's pictures each have a cover size.
 */
public class ImageMeta implements Serializable {

    public static class AtlasCoverSize implements Serializable {
    }
}
