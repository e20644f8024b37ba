/*
 * Gatekeeper and launcher for session creation. For each input it fails at once when no user is
 * logged in (code 1000) or the device has no network (code 1002). Otherwise it runs
 * CreateSessionCallable with a time limit and flattens the response through SendResultMapper.
 */
package app.configsync;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

import appcontext.AppContextHolder;
import com.kwai.chat.sdk.signal.KwaiSignalManager;
import com.kwai.imsdk.Conversation;
import network.NetworkUtils;
import response.ImException;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class CreateSessionFunction implements Function {
    public final MessageClient client;
    public final Conversation request;

    public CreateSessionFunction(MessageClient messageClient, Conversation conversation) {
        this.client = messageClient;
        this.request = conversation;
    }

    @Override
    public final Object apply(Object obj) {
        MessageClient messageClient = this.client;
        Conversation conversation = this.request;
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(messageClient);
        // Login is checked before the network, so a logged-out user gets 1000 even while offline.
        if (!KwaiSignalManager.getInstance().getLoginInfo().isLoggedIn()) {
            return Observable.error(new ImException(1000, "user not login"));
        }
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.getAppContext())) {
            return Observable.error(new ImException(1002, "no network"));
        }
        // A reply slower than 10000 ms ends the stream with a timeout error instead of a value.
        return Observable.fromCallable(new CreateSessionCallable(messageClient, conversation.getTarget(), conversation.getTargetType())).timeout(10000L, TimeUnit.MILLISECONDS).flatMap(SendResultMapper.INSTANCE);
    }
}
