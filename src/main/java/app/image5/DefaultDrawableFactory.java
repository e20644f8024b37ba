/*
 * Turns decoded Fresco images into Android drawables. A static bitmap becomes a BitmapDrawable,
 * wrapped in an OrientedDrawable when it carries a rotation or an EXIF orientation. Any other
 * image type goes to the optional fallback factory. When LogManager is enabled, each call is
 * bracketed by a session id and a flush.
 */
package app.image5;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.imagepipeline.image.CloseableImage;

import com.facebook.drawee.drawable.OrientedDrawable;

import com.facebook.imagepipeline.drawable.DrawableFactory;

import com.facebook.imagepipeline.image.CloseableStaticBitmap;

import logging5.LogManager;

public class DefaultDrawableFactory implements DrawableFactory {
    public final DrawableFactory fallbackFactory;
    public final Resources resources;

    public DefaultDrawableFactory(Resources resources, DrawableFactory fallbackFactory) {
        this.resources = resources;
        this.fallbackFactory = fallbackFactory;
    }

    @Override
    public boolean supportsImageType(CloseableImage image) {
        // Claiming every image type means the pipeline routes all images here. createDrawable then
        // returns null for types that neither branch can handle.
        return true;
    }

    @Override
    public Drawable createDrawable(CloseableImage image) {
        try {
            if (LogManager.isEnabled()) {
                LogManager.setSessionId("DefaultDrawableFactory#createDrawable");
            }
            if (image instanceof CloseableStaticBitmap) {
                CloseableStaticBitmap rotatedBitmapImage = (CloseableStaticBitmap) image;
                BitmapDrawable bitmapDrawable = new BitmapDrawable(this.resources, rotatedBitmapImage.getUnderlyingBitmap());
                boolean hasExifOrientation = true;
                // A rotation angle of 0 or -1 counts as no rotation. An angle of 90, for example,
                // sets hasRotation.
                boolean hasRotation = (rotatedBitmapImage.getRotationAngle() == 0 || rotatedBitmapImage.getRotationAngle() == -1) ? false : true;
                // EXIF orientation 1 (normal) or 0 means nothing to apply. A value such as 6, or
                // any real rotation, makes the bitmap wrapped so it draws turned.
                if (rotatedBitmapImage.getExifOrientation() == 1 || rotatedBitmapImage.getExifOrientation() == 0) {
                    hasExifOrientation = false;
                }
                if (hasRotation || hasExifOrientation) {
                    OrientedDrawable orientedDrawable = new OrientedDrawable(bitmapDrawable, rotatedBitmapImage.getRotationAngle(), rotatedBitmapImage.getExifOrientation());
                    return orientedDrawable;
                }
                return bitmapDrawable;
            }
            DrawableFactory drawableFactory = this.fallbackFactory;
            // A missing fallback, or one that rejects the image, yields null instead of throwing.
            if (drawableFactory == null || !drawableFactory.supportsImageType(image)) {
                return null;
            }
            Drawable fallbackDrawable = this.fallbackFactory.createDrawable(image);
            return fallbackDrawable;
        } finally {
            if (LogManager.isEnabled()) {
                LogManager.flush();
            }
        }
    }
}
