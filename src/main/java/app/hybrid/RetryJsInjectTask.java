package app.hybrid;

import app.bridge6.ResultCallback;
import io.reactivex.functions.Consumer;

/** Once the post plugin's JsInjectUploadPlugin is loaded, hands the page's retryJsInjectUpload call to the plugin. */
public class RetryJsInjectTask implements Consumer<jsinject.JsInjectUploadPlugin> {
    public final android.app.Activity activity;
    public final postbridgeapi.RetryUploadParams params;
    public final ResultCallback<?> callback;

    public RetryJsInjectTask(android.app.Activity activity, postbridgeapi.RetryUploadParams params, ResultCallback<?> callback) {
        this.activity = activity;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void accept(jsinject.JsInjectUploadPlugin loaded) {
        PostPluginCall.dispatch("retryJsInjectUpload", params, callback);
    }
}
