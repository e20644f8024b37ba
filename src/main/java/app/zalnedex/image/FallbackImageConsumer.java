package app.zalnedex.image;

import android.graphics.drawable.Drawable;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.velbeno.gifshow.image.KwaiImageView;

import io.reactivex.functions.Consumer;

/** The fallback image came: the view shows it in place of the image that failed. */
public final class FallbackImageConsumer implements Consumer<Drawable> {
    public final DefaultImageLoadPlugin plugin;
    public final KwaiImageView imageView;

    public FallbackImageConsumer(DefaultImageLoadPlugin plugin, KwaiImageView imageView) {
        this.plugin = plugin;
        this.imageView = imageView;
    }

    @Override
    public void accept(Drawable fallback) {
        GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
        if (hierarchy != null) {
            hierarchy.setFailureImage(fallback, hierarchy.getActualImageScaleType());
            hierarchy.setFailure(null);
        }
    }
}
