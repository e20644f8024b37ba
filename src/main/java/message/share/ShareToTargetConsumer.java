package message.share;

import app.bridge13.BridgeContext;
import app.garnevio.ShareTargetCallback;
import callback.ValueConsumer;
import com.velbeno.gifshow.activity.GifshowActivity;

/**
 * Hands shareToTarget to the message service once the IM plugin has loaded it.
 */
public final class ShareToTargetConsumer implements ValueConsumer<MessageService> {
    public final BridgeContext bizContext;
    public final GifshowActivity activity;
    public final sharetarget.ShareTargetConfig config;
    public final ShareTargetCallback callback;

    public ShareToTargetConsumer(BridgeContext bizContext, GifshowActivity activity, sharetarget.ShareTargetConfig config, ShareTargetCallback callback) {
        this.bizContext = bizContext;
        this.activity = activity;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void accept(MessageService service) {
        service.shareToTarget(bizContext, activity, config, callback);
    }
}
