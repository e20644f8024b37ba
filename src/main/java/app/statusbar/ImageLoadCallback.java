package app.statusbar;

import android.view.View;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/** Hides a navigation bar icon whose image failed to load. */
public class ImageLoadCallback extends BaseControllerListener<ImageInfo> {
    public final View view;

    public ImageLoadCallback(View view) {
        this.view = view;
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        view.setVisibility(View.GONE);
    }
}
