/*
 * Pairs a biz id with its SignalClient, built through DISPATCHER's create; SessionTagSyncFunction
 * sends the session tag sync command through its signal field.
 */
package app.im.attachment;

import app.signal.SignalClient;
import com.kwai.chat.sdk.signal.BizDispatcher;

public class SessionBizClient {
    public static final BizDispatcher<SessionBizClient> DISPATCHER = new BizDispatcher() {
        @Override
        public Object create(String bizId) {
            return new SessionBizClient(bizId);
        }
    };
    public final String bizId;
    public final SignalClient signal;

    public SessionBizClient(String bizId) {
        this.bizId = bizId;
        this.signal = SignalClient.of(bizId);
    }
}
