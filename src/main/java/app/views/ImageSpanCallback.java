/*
 * Contract for a component that supplies a width and scale for each image index. It also
 * prefetches or loads images and binds their sources, reporting through an ImageSourceCallback.
 * Every method takes the index of the image concerned.
 */
package app.views;

import com.facebook.imagepipeline.request.ImageRequest;
import com.velbeno.image.callercontext.CallerContextUtils;

import imageload.ImageLoadOptions;

public interface ImageSpanCallback {
    int getImageWidth(int index);

    void prefetchImages(ImageRequest[] requests, int index, int size, ImageSourceCallback imageSourceCallback);

    void loadImageWithContext(CallerContextUtils callerContextUtils, ImageLoadOptions loadOptions, int index, ImageSourceCallback imageSourceCallback);

    void bindImageSource(ImageSourceCallback imageSourceCallback, int index);

    float getImageScale(int index);
}
