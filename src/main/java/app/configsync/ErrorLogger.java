/*
 * Shared, stateless error consumer that logs any throwable under the MessageClient tag. The single
 * INSTANCE can be reused across subscriptions.
 */
package app.configsync;

import io.reactivex.functions.Consumer;

import app.logging3.LogHelper;
import com.kwai.chat.sdk.signal.BizDispatcher;

public final class ErrorLogger implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        BizDispatcher<MessageClient> bizDispatcher = MessageClient.factory;
        LogHelper.logThrowable("MessageClient", th);
    }
}
