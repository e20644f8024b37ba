package app.zalnedex.image;

import com.velbeno.gifshow.image.KwaiImageView;
import com.zalnedex.component.imageview.model.TKImageLoadParam;

import io.reactivex.functions.Consumer;

/** The placeholder of a CDN load failed: the CDN list loads without one. */
public final class CdnPlaceholderErrorConsumer implements Consumer<Throwable> {
    public final DefaultImageLoadPlugin plugin;
    public final KwaiImageView imageView;
    public final TKImageLoadParam param;
    public final long callId;

    public CdnPlaceholderErrorConsumer(DefaultImageLoadPlugin plugin, KwaiImageView imageView, TKImageLoadParam param, long callId) {
        this.plugin = plugin;
        this.imageView = imageView;
        this.param = param;
        this.callId = callId;
    }

    @Override
    public void accept(Throwable throwable) {
        plugin.loadCdnList(imageView, param.cdnUrl, null, param, callId);
    }
}
