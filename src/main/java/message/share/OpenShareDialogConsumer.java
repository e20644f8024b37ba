package message.share;

import android.content.Context;
import callback.ValueConsumer;

/**
 * Hands openShareDialog to the message service once the IM plugin has loaded it.
 */
public final class OpenShareDialogConsumer implements ValueConsumer<MessageService> {
    public final Context context;
    public final String fragmentTag;
    public final String title;
    public final app.views.ShareDialogOption option;

    public OpenShareDialogConsumer(Context context, String fragmentTag, String title, app.views.ShareDialogOption option) {
        this.context = context;
        this.fragmentTag = fragmentTag;
        this.title = title;
        this.option = option;
    }

    @Override
    public final void accept(MessageService service) {
        service.openShareDialog(context, fragmentTag, title, option);
    }
}
