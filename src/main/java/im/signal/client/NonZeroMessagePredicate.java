/*
 * Stateless singleton predicate that accepts messages whose category is non-zero; SignalClient
 * uses it as unreadFilter.
 */
package im.signal.client;

import com.kwai.imsdk.msg.KwaiMessage;

import io.reactivex.functions.Predicate;

public final class NonZeroMessagePredicate implements Predicate<KwaiMessage> {
  public static final NonZeroMessagePredicate INSTANCE  = new NonZeroMessagePredicate();

  @Override public final boolean test(final KwaiMessage kwaiMessage) {
    final KwaiMessage msg = kwaiMessage;
    return msg.getCategory() != 0;
  }
}
