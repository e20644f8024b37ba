package image;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zalnedex.component.imageview.model.ImageModel;

import icon.IconData;

import java.util.List;

/** Loads images and skin icons into image views for the bundle components. */
public interface ImageLoader {

    /** Gets the loaded bitmap, or null when the result is no bitmap. */
    interface DrawableCallback {
        void onResult(BitmapDrawable drawable);
    }

    /** Gets a result code and a message when an icon load ends without an image. */
    interface IconCallback {
        void onResult(int code, String message);
    }

    void loadImage(String url, ImageView view, int blur, DrawableCallback drawableCallback);

    void loadImageWithPlaceholder(ImageView view, String url, Drawable placeHolder, int blur, DrawableCallback drawableCallback);

    void loadImageList(ImageView imageView, List<ImageModel> urls, int width, int height, int blurRadius, DrawableCallback drawableCallback);

    void loadImageListWithPlaceholder(ImageView imageView, List<ImageModel> imageModels, int width, int height, Drawable placeHolder, int blurRadius, DrawableCallback callback);

    void loadWithFallback(ImageView imageView, List<ImageModel> imageModels, String placeholder, String fallback, int blurRadius, int width, int height);

    void loadWithCallback(ImageView imageView, String url, String placeholder, String emptyImg, int blurRadius, int width, int height, DrawableCallback drawableCallback);

    IconData resolveIcon(ImageView view, String key, int skin);

    void loadIcon(ImageView view, String key, String placeholder, int skin, IconCallback callback);
}
