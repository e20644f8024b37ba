/*
 * Keeps a message only if it is non-null and not marked invisible; LocalSeqQueryFunction applies
 * it to database results.
 */
package im.message;

import io.reactivex.functions.Predicate;

import com.kwai.imsdk.msg.KwaiMessage;

/**
 * 辅助类：可见消息过滤器
 */
public final class VisibleMessagePredicate implements Predicate<KwaiMessage> {
    public static final VisibleMessagePredicate instance = new VisibleMessagePredicate();

    @Override
    public boolean test(KwaiMessage kwaiMessage) {
        if (kwaiMessage != null) {
            return !kwaiMessage.isInvisibleMsg();
        } else {
            return false;
        }
    }
}
