/*
 * Adapts a callback that takes lists of URL strings so that it accepts CDNUrl arrays. Errors are
 * forwarded unchanged, and a successful array is converted with GeneralOptions.convertToUrls and
 * passed on as a list.
 */
package app.cdn;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.model.CDNUrl;

import datasource.Callback2;

import base.GeneralOptions;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import kotlin.collections.ArraysKt;

public final class CdnUrlCallback implements Callback2<CDNUrl[]> {

    public final Callback2<List<String>> callback;

    public CdnUrlCallback(Callback2<List<String>> callback) {
        this.callback = callback;
    }

    @Override
    public void onError(@Nullable Throwable error) {
        if (PatchProxy.applyVoidOneRefs(error, this, CdnUrlCallback.class, "1")) {
            return;
        }
        this.callback.onError(error);
    }

    @Override
    public void onSuccess(CDNUrl[] cdnUrls) {
        if (PatchProxy.applyVoidOneRefs(cdnUrls, this, CdnUrlCallback.class, "2")) {
            return;
        }
        Callback2<List<String>> callback = this.callback;
        // This is the same conversion call, with the same null second argument, that
        // CdnPlayerBuilder's constructor uses for its initial list.
        String[] urls = GeneralOptions.convertToUrls(cdnUrls, null);
        callback.onSuccess(ArraysKt.toList(urls));
    }
}
