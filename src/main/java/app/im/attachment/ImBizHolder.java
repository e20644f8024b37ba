package app.im.attachment;

import app.signal.SignalClient;
import com.kwai.chat.sdk.signal.BizDispatcher;

/**
 * Holds only a SignalClient for the given id. The id itself is not kept.
 */
public class ImBizHolder {
    public static final BizDispatcher<ImBizHolder> DISPATCHER = new BizDispatcher() {
        @Override
        public Object create(String str) {
            return new ImBizHolder(str);
        }
    };
    public final SignalClient signal;

    public ImBizHolder(String str) {
        this.signal = SignalClient.of(str);
    }
}
