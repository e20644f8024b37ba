/*
 * Presents an optional CancellableRequest of CDNUrl arrays as a request of URL-string lists:
 * cancel is forwarded, and each subscriber is wrapped so that it receives converted lists.
 */
package app.cdn;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.model.CDNUrl;

import datasource.Callback2;
import datasource.CancellableRequest;

import org.jetbrains.annotations.NotNull;

public final class CdnUrlFetcher implements CancellableRequest {

    /**
     * This is null when the fetcher is built by CdnPlayerBuilder's one-argument constructor.
     */
    public final CancellableRequest<CDNUrl[]> delegate;

    @Override
    public void cancel() {
        if (PatchProxy.applyVoid(this, CdnUrlFetcher.class, "1")) {
            return;
        }
        CancellableRequest<CDNUrl[]> cancellableRequest = this.delegate;
        if (cancellableRequest != null) {
            cancellableRequest.cancel();
        }
    }

    public CdnUrlFetcher(CancellableRequest<CDNUrl[]> cancellableRequest) {
        this.delegate = cancellableRequest;
    }

    @Override
    public void subscribe(@NotNull Callback2 callback) {
        if (PatchProxy.applyVoidOneRefs(callback, this, CdnUrlFetcher.class, "2")) {
            return;
        }
        CancellableRequest<CDNUrl[]> cancellableRequest = this.delegate;
        if (cancellableRequest != null) {
            // Each subscription creates its own CdnUrlCallback, so the conversion runs when the
            // delegate reports success.
            cancellableRequest.subscribe(new CdnUrlCallback(callback));
        }
    }
}
