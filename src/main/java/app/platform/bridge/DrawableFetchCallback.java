package app.platform.bridge;

import android.graphics.drawable.Drawable;

import com.kwai.bridge.common.YodaBridgeHandler;
import com.velbeno.image.fresco.wrapper.ImageCallback;

import io.reactivex.ObservableEmitter;

/** Hands the fetched icon of a shortcut on to its emitter; a fetch with no drawable is an error. */
public final class DrawableFetchCallback implements ImageCallback {
    public final YodaBridgeHandler handler;
    public final ObservableEmitter emitter;
    public final String url;

    public DrawableFetchCallback(YodaBridgeHandler handler, ObservableEmitter emitter, String url) {
        this.handler = handler;
        this.emitter = emitter;
        this.url = url;
    }

    @Override
    public void onCompleted(Drawable drawable) {
        if (drawable == null) {
            emitter.onError(new IllegalStateException("icon fetch failed: " + url));
            return;
        }
        emitter.onNext(drawable);
        emitter.onComplete();
    }
}
