/*
 * Wraps a SignalClient for one biz id, built through the static DISPATCHER; unlike the other
 * holders, it does not keep the id itself.
 */
package app.im.attachment;

import app.signal.SignalClient;
import com.kwai.chat.sdk.signal.BizDispatcher;

public class ImBizHolder {
    public static final BizDispatcher<ImBizHolder> DISPATCHER = new BizDispatcher() {
        @Override
        public Object create(String bizId) {
            return new ImBizHolder(bizId);
        }
    };
    public final SignalClient signal;

    public ImBizHolder(String bizId) {
        this.signal = SignalClient.of(bizId);
    }
}
