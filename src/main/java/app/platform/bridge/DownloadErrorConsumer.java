/*
 * Reports a failed download step back to the script side. When an Rx error arrives, its message
 * goes to the bridge's failure notifier together with the held callback and download parameters.
 */
package app.platform.bridge;

import com.kwai.feature.api.platform.bridge.beans.JsDownloadParams;

import app.bridge6.ResultCallback;
import app.rx.Consumer2;

import com.kwai.bridge.common.JsBridgeImpl;

public final class DownloadErrorConsumer implements Consumer2 {
    public final JsBridgeImpl bridge;
    public final ResultCallback callback;
    public final JsDownloadParams params;

    public DownloadErrorConsumer(JsBridgeImpl bridge, ResultCallback callback, JsDownloadParams params) {
        this.bridge = bridge;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void accept(Object error) {
        // The cast assumes every item delivered here is a Throwable, and a null message is passed
        // on as it is.
        bridge.notifyDownloadFailed(callback, params, ((Throwable) error).getMessage());
    }
}
