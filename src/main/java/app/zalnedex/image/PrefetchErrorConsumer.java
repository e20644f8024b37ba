package app.zalnedex.image;

import com.zalnedex.component.imageview.model.TKImageLoadParam;

import java.util.List;

import io.reactivex.functions.Consumer;

/** The prefetch broke off: reported as failed. */
public final class PrefetchErrorConsumer implements Consumer<Throwable> {
    public final DefaultImageLoadPlugin plugin;
    public final TKImageLoadParam param;

    public PrefetchErrorConsumer(DefaultImageLoadPlugin plugin, TKImageLoadParam param, List<Boolean> successList, List images) {
        this.plugin = plugin;
        this.param = param;
    }

    @Override
    public void accept(Throwable throwable) {
        plugin.prefetch(param, false);
    }
}
