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

    // No signal link on this machine: each command is answered with an empty response of its type.
    public <T extends MessageNano> Observable<T> request(String command, MessageNano request, Class<T> responseClass) {
        return Observable.fromCallable(() -> MessageNano.mergeFrom(responseClass.newInstance(), new byte[0]));
    }
}
