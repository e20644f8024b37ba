/*
 * Fetch state for image requests that pairs the pipeline's FetchState with a fresh
 * ImageHttpStatistics, which HttpFetchProducer fills in, and a holder for an OkHttp ResponseBody.
 */
package image.network;

import com.kwai.robust.PatchProxy;
import com.velbeno.image.network.ImageHttpStatistics;

import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.image.EncodedImage;

import okhttp3.ResponseBody;

/**
 * 在FetchContext的基础上附加ImageHttpStatistics统计信息。
 */
public class ImageFetchContext extends FetchState {
    public ImageHttpStatistics statistics;
    public ResponseBody responseBody;

    public ImageFetchContext(Consumer<EncodedImage> context,
                             ProducerContext config) {
        super(context, config);
        if (PatchProxy.applyVoidTwoRefs(context, config, this, ImageFetchContext.class, "1")) {
            return;
        }
        // Allocated per context, so separate fetches keep separate statistics.
        statistics = new ImageHttpStatistics();
    }
}
