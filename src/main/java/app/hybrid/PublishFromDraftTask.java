package app.hybrid;

import draftpublish.DraftPublishPlugin;
import io.reactivex.functions.Consumer;
import postbridgeapi.PublishDraftParams;

/** Once the post plugin's draft publisher is loaded, hands the page's publishFromDraftId to the plugin. */
public class PublishFromDraftTask implements Consumer<DraftPublishPlugin> {
    public final PostBridgeModuleImpl module;
    public final PublishDraftParams params;

    public PublishFromDraftTask(PostBridgeModuleImpl module, PublishDraftParams params) {
        this.module = module;
        this.params = params;
    }

    @Override
    public void accept(DraftPublishPlugin plugin) {
        PostPluginCall.dispatch("publishFromDraftId", params, null);
    }
}
