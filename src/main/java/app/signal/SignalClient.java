package app.signal;

import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.signal.BizDispatcher;

import io.reactivex.Observable;

public class SignalClient {
    public static final BizDispatcher<SignalClient> DISPATCHER = new BizDispatcher<SignalClient>() {
        @Override
        protected SignalClient create(String biz) {
            return new SignalClient(biz);
        }
    };
    public final String bizId;

    public SignalClient(String bizId) {
        this.bizId = bizId;
    }

    public static SignalClient of(String bizId) {
        return DISPATCHER.get(bizId);
    }

    // No IM signal link reaches a server from here: each command fails as an unreachable link would.
    public <T extends MessageNano> Observable<T> request(String command, MessageNano request, Class<T> responseClass) {
        return Observable.error(new java.io.IOException("no signal link for " + command));
    }
}
