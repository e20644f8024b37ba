package message.share;

import android.app.Activity;
import callback.ValueConsumer;

/**
 * Hands showShareMenu to the message service once the IM plugin has loaded it.
 */
public final class ShowShareMenuConsumer implements ValueConsumer<MessageService> {
    public final Activity activity;
    public final int shareFlag;
    public final String outloginBizInfo;
    public final int previewType;

    public ShowShareMenuConsumer(Activity activity, int shareFlag, String outloginBizInfo, int previewType) {
        this.activity = activity;
        this.shareFlag = shareFlag;
        this.outloginBizInfo = outloginBizInfo;
        this.previewType = previewType;
    }

    @Override
    public final void accept(MessageService service) {
        service.showShareMenu(activity, shareFlag, outloginBizInfo, previewType);
    }
}
