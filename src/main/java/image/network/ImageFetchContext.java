package image.network;

import com.kwai.robust.PatchProxy;
import com.velbeno.image.network.ImageHttpStatistics;

import fetch.FetchContext;
import fetch.FetchProducerContext;
import fetch.ProducerConfig;
import imaging.ImageResult;

import okhttp3.ResponseBody;

/**
 * 在FetchContext的基础上附加ImageHttpStatistics统计信息。
 */
public class ImageFetchContext extends FetchContext {
    public ImageHttpStatistics statistics;
    public ResponseBody responseBody;

    /**
     * Each context gets its own statistics object. HttpFetchProducer fills it with submit time,
     * fetch time and byte size.
     */
    public ImageFetchContext(FetchProducerContext<ImageResult> context,
                             ProducerConfig config) {
        super(context, config);
        if (PatchProxy.applyVoidTwoRefs(context, config, this, ImageFetchContext.class, "1")) {
            return;
        }
        statistics = new ImageHttpStatistics();
    }
}
