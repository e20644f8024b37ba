/*
 * Wraps an image fetch as an Rx source. On subscription it builds a request for the held URL and
 * asks the Fresco wrapper for a drawable. The emitter goes to a DrawableFetchCallback, which
 * reports the outcome.
 */
package app.platform.bridge;

import io.reactivex.ObservableOnSubscribe;

import io.reactivex.ObservableEmitter;

import com.kwai.bridge.common.YodaBridgeHandler;
import com.velbeno.image.callercontext.CallerContextUtils;
import com.velbeno.image.fresco.wrapper.FrescoImageUtils;
import com.velbeno.image.request.ImageRequestBuilder;

public final class ImageFetchSubscriber implements ObservableOnSubscribe {
    public final YodaBridgeHandler handler;
    public final String url;

    public ImageFetchSubscriber(YodaBridgeHandler handler, String url) {
        this.handler = handler;
        this.url = url;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Each subscription starts a fresh fetch, and the caller context tags the request with
        // this module's name.
        FrescoImageUtils.fetchDrawable(ImageRequestBuilder.fromUri(url).build(), new DrawableFetchCallback(handler, emitter, url), CallerContextUtils.newBuilder().setCallerName(":ks-features:ft-platform:common-bridges").build());
    }
}
