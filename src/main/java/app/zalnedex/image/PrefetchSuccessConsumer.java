package app.zalnedex.image;

import com.zalnedex.component.imageview.model.TKImageLoadParam;

import java.util.List;

import io.reactivex.functions.Consumer;

/** Counts the prefetched images; once all have answered, reports whether every one came. */
public final class PrefetchSuccessConsumer implements Consumer<Boolean> {
    public final DefaultImageLoadPlugin plugin;
    public final TKImageLoadParam param;
    public final List<Boolean> successList;
    public final List images;

    public PrefetchSuccessConsumer(DefaultImageLoadPlugin plugin, TKImageLoadParam param, List<Boolean> successList, List images) {
        this.plugin = plugin;
        this.param = param;
        this.successList = successList;
        this.images = images;
    }

    @Override
    public void accept(Boolean success) {
        successList.add(success);
        if (successList.size() == images.size()) {
            plugin.prefetch(param, !successList.contains(Boolean.FALSE));
        }
    }
}
