package app.zalnedex.image;

import android.graphics.drawable.Drawable;

import com.velbeno.gifshow.image.KwaiImageView;
import com.zalnedex.component.imageview.model.TKImageLoadParam;

import io.reactivex.functions.Consumer;

/** The placeholder of a CDN load came: the CDN list loads with it shown meanwhile. */
public final class CdnPlaceholderConsumer implements Consumer<Drawable> {
    public final DefaultImageLoadPlugin plugin;
    public final KwaiImageView imageView;
    public final TKImageLoadParam param;
    public final long callId;

    public CdnPlaceholderConsumer(DefaultImageLoadPlugin plugin, KwaiImageView imageView, TKImageLoadParam param, long callId) {
        this.plugin = plugin;
        this.imageView = imageView;
        this.param = param;
        this.callId = callId;
    }

    @Override
    public void accept(Drawable placeholder) {
        plugin.loadCdnList(imageView, param.cdnUrl, placeholder, param, callId);
    }
}
