/*
 * Pairs a biz id with a SignalClient built for it; DISPATCHER's create makes new instances, and
 * RangeGetFunction and SyncRequestFunction send their requests through the signal field.
 */
package app.im.attachment;

import app.signal.SignalClient;
import com.kwai.chat.sdk.signal.BizDispatcher;

public class AttachmentBizClient {
    public static final BizDispatcher<AttachmentBizClient> DISPATCHER = new BizDispatcher() {
        @Override
        public Object create(String bizId) {
            return new AttachmentBizClient(bizId);
        }
    };
    public final String bizId;
    public final SignalClient signal;

    public AttachmentBizClient(String bizId) {
        this.bizId = bizId;
        this.signal = SignalClient.of(bizId);
    }
}
