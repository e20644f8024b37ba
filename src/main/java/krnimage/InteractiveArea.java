package krnimage;

import android.view.View;

import com.facebook.datasource.DataSource;

import image.ImageRequest2;

/** Image preloading for React Native pages: whether it is on, the pending image, and loading one into a view. */
public interface InteractiveArea {
    DataSource<?> getImage();

    boolean isEnabled();

    Object loadImage(View view, ImageRequest2 imageSource);
}
