/*
 * Captures the six arguments of a shareOperation call so the call can run on a MessageService
 * handed over later; accept copies the fields into locals and calls shareOperation on that service
 * in the same order. MessagePluginImpl.shareOperation creates it and passes it to
 * ImPluginLoader2.loadPluginForActivity together with the activity.
 */
package message.share;

import com.kwai.feature.api.social.message.imshare.model.ShareIMInfo;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.OperationModel;

import callback.ValueConsumer;
import net.melsatia.BaseTask;

public final class ShareOperationConsumer implements ValueConsumer<MessageService> {
    public final GifshowActivity activity;
    public final ShareIMInfo info;
    public final OperationModel model;
    public final operation.OperationProvider opProvider;
    public final int shareType;
    public final BaseTask task;

    @Override
    public final void accept(MessageService param) {
        GifshowActivity activity = this.activity;
        operation.OperationProvider opProvider = this.opProvider;
        OperationModel model = this.model;
        ShareIMInfo info = this.info;
        int shareType = this.shareType;
        BaseTask task = this.task;
        MessageService messageService = param;
        messageService.shareOperation(activity, opProvider, model, info, shareType, task);
    }

    /**
     * Constructor order puts model before info, matching the service signature; shareType receives
     * the value MessagePluginImpl calls operationType.
     */
    public ShareOperationConsumer(GifshowActivity activity, operation.OperationProvider opProvider, OperationModel model, ShareIMInfo info, int shareType, BaseTask task) {
        this.activity = activity;
        this.opProvider = opProvider;
        this.model = model;
        this.info = info;
        this.shareType = shareType;
        this.task = task;
    }
}
