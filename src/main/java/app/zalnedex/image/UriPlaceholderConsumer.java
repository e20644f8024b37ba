package app.zalnedex.image;

import android.graphics.drawable.Drawable;

import com.velbeno.gifshow.image.KwaiImageView;
import com.zalnedex.component.imageview.model.TKImageLoadParam;

import io.reactivex.functions.Consumer;

/** The placeholder of a uri load came: the image loads with it shown meanwhile. */
public final class UriPlaceholderConsumer implements Consumer<Drawable> {
    public final DefaultImageLoadPlugin plugin;
    public final KwaiImageView imageView;
    public final TKImageLoadParam param;
    public final long callId;

    public UriPlaceholderConsumer(DefaultImageLoadPlugin plugin, KwaiImageView imageView, TKImageLoadParam param, long callId) {
        this.plugin = plugin;
        this.imageView = imageView;
        this.param = param;
        this.callId = callId;
    }

    @Override
    public void accept(Drawable placeholder) {
        plugin.loadUriImage(imageView, placeholder, param, callId);
    }
}
