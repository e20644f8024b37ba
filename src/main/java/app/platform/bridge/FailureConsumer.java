package app.platform.bridge;

import bridgemodel.PageParams;
import app.bridge6.ResultCallback;
import app.rx.Consumer2;

import com.kwai.bridge.common.JsBridgeImpl;

public final class FailureConsumer implements Consumer2 {
    public final JsBridgeImpl bridge;
    public final ResultCallback callback;
    public final PageParams params;

    public FailureConsumer(JsBridgeImpl bridge, ResultCallback callback, PageParams params) {
        this.bridge = bridge;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void accept(Object obj) {
        bridge.notifyDownloadFailed(callback, params, ((Throwable) obj).getMessage());
    }
}
