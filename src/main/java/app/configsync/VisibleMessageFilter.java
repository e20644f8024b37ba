/*
 * RxJava Predicate, shared through INSTANCE, that keeps only messages for which isInvisibleMsg is
 * false; every other message is dropped.
 */
package app.configsync;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.msg.KwaiMsg;

import io.reactivex.functions.Predicate;

public final class VisibleMessageFilter implements Predicate {
    @Override
    public final boolean test(Object o) {
        KwaiMsg it = (KwaiMsg) o;
        BizDispatcher<MessageClient> dispatcher = MessageClient.factory;
        return !it.isInvisibleMsg();
    }

    public static final VisibleMessageFilter INSTANCE = new VisibleMessageFilter();
}
