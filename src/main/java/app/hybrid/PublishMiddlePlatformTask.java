package app.hybrid;

import app.bridge6.ResultCallback;
import io.reactivex.functions.Consumer;
import middleplatform.MiddlePlatformPlugin;
import postbridgeapi.PublishMiddleParams;
import postbridgeapi.PublishResult;

/** Once the middle platform's publisher is loaded, hands the page's publishToMiddlePlatform to the post plugin. */
public class PublishMiddlePlatformTask implements Consumer<MiddlePlatformPlugin> {
    public final PostBridgeModuleImpl module;
    public final PublishMiddleParams params;
    public final ResultCallback<PublishResult> callback;

    public PublishMiddlePlatformTask(PostBridgeModuleImpl module, PublishMiddleParams params,
                                     ResultCallback<PublishResult> callback) {
        this.module = module;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void accept(MiddlePlatformPlugin plugin) {
        PostPluginCall.dispatch("publishToMiddlePlatform", params, callback);
    }
}
