package message.share;

import android.app.Activity;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Calls shareWithResult on the message service once the IM plugin has loaded it.
 */
public final class ShareWithResultFunction implements Function<MessageService, ObservableSource<Object>> {
    public final Activity activity;
    public final String tag;
    public final String extra;
    public final String displayClass;
    public final int menuId;

    public ShareWithResultFunction(Activity activity, String tag, String extra, String displayClass, int menuId) {
        this.activity = activity;
        this.tag = tag;
        this.extra = extra;
        this.displayClass = displayClass;
        this.menuId = menuId;
    }

    @Override
    public final ObservableSource<Object> apply(MessageService service) {
        return service.shareWithResult(activity, tag, extra, displayClass, menuId);
    }
}
