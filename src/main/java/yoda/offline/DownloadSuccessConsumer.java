/*
 * Success hook that logs a fixed message for each OfflineResponse, ignoring its contents. A value
 * of another type fails the cast with ClassCastException before the proxy check.
 */
package yoda.offline;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;
import yodautil.Logger2;
import response.OfflineResponse;

public final class DownloadSuccessConsumer<T> implements Consumer {
    public static final DownloadSuccessConsumer INSTANCE = new DownloadSuccessConsumer<>();

    @Override
    public void accept(Object obj) {
        if (!PatchProxy.applyVoidOneRefs((OfflineResponse) obj, this, DownloadSuccessConsumer.class, "1")) {
            Logger2.info("download success.");
        }
    }
}
