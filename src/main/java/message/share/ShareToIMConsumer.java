package message.share;

import callback.ValueConsumer;
import com.kwai.feature.api.social.message.imshare.model.ShareIMInfo;
import com.velbeno.gifshow.activity.GifshowActivity;
import net.melsatia.BaseTask;

/**
 * Hands shareToIM to the message service once the IM plugin has loaded it.
 */
public final class ShareToIMConsumer implements ValueConsumer<MessageService> {
    public final GifshowActivity activity;
    public final operation.OperationProvider opProvider;
    public final ShareIMInfo shareInfo;
    public final BaseTask task;

    public ShareToIMConsumer(GifshowActivity activity, operation.OperationProvider opProvider, ShareIMInfo shareInfo, BaseTask task) {
        this.activity = activity;
        this.opProvider = opProvider;
        this.shareInfo = shareInfo;
        this.task = task;
    }

    @Override
    public final void accept(MessageService service) {
        service.shareToIM(activity, opProvider, shareInfo, task);
    }
}
