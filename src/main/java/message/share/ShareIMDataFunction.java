package message.share;

import com.kwai.imsdk.msg.ImMessage;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.GarneVioData;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Calls shareIMData on the message service once the IM plugin has loaded it.
 */
public final class ShareIMDataFunction implements Function<MessageService, ObservableSource<ImMessage>> {
    public final int shareType;
    public final GifshowActivity activity;
    public final GarneVioData data;
    public final int flag;
    public final int biz;
    public final String tag;
    public final String extra;

    public ShareIMDataFunction(int shareType, GifshowActivity activity, GarneVioData data, int flag, int biz, String tag, String extra) {
        this.shareType = shareType;
        this.activity = activity;
        this.data = data;
        this.flag = flag;
        this.biz = biz;
        this.tag = tag;
        this.extra = extra;
    }

    @Override
    public final ObservableSource<ImMessage> apply(MessageService service) {
        return service.shareIMData(shareType, activity, data, flag, biz, tag, extra);
    }
}
