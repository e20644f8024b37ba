package app.zalnedex.image;

import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.model.CDNUrl;
import com.zalnedex.component.imageview.model.TKImageLoadParam;

import java.util.List;

import io.reactivex.functions.Consumer;

/** The CDN list was parsed: its urls are tried from the first on. */
public final class CdnListConsumer implements Consumer<List<CDNUrl>> {
    public final DefaultImageLoadPlugin plugin;
    public final TKImageLoadParam param;
    public final long callId;
    public final KwaiImageView imageView;

    public CdnListConsumer(DefaultImageLoadPlugin plugin, TKImageLoadParam param, long callId, KwaiImageView imageView) {
        this.plugin = plugin;
        this.param = param;
        this.callId = callId;
        this.imageView = imageView;
    }

    @Override
    public void accept(List<CDNUrl> cdnUrls) {
        plugin.loadCdnUrlAt(imageView, cdnUrls, 0, param, callId);
    }
}
