/*
 * Keeps a message only if it is non-null and not marked invisible; ClientSeqQueryCallable applies
 * it to database results.
 */
package im.message;

import io.reactivex.functions.Predicate;

import com.kwai.imsdk.msg.KwaiMessage;

/**
 * 辅助类：隐藏消息过滤器
 */
public final class InvisibleFilterPredicate implements Predicate<KwaiMessage> {
    public static final InvisibleFilterPredicate instance = new InvisibleFilterPredicate();
    @Override
    public boolean test(KwaiMessage kwaiMessage) {
        if (kwaiMessage != null) {
            return !kwaiMessage.isInvisibleMsg();
        } else {
            return false;
        }
    }
}
