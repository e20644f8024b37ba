/*
 * RxJava Predicate over a subBiz string that decides whether a subscription for it goes ahead. It
 * rejects the subBiz when its client config needs group aggregation and a listener is already
 * cached. The cache lookup uses the subBiz + aggregateBiz key that SubscriptionRegistrar writes.
 * Otherwise it passes only when a user id is set and the link client state equals 2.
 */
package app.configsync;

import android.text.TextUtils;

import com.kwai.chat.sdk.signal.KwaiSignalManager;

import app.im.sync.ImAccount;
import app.logging3.LogHelper;
import app.logging3.MethodTimer;
import app.proto.ClientConfigProto;

import im.signal.client.SignalClient;

import io.reactivex.functions.Predicate;

public final class SubscriptionFilter implements Predicate {
    public final MethodTimer logger;

    @Override
    public final boolean test(Object o) {
        boolean result = false;
        String subBiz = (String) o;
        ClientConfigProto.ClientConfig client = ClientConfigStore.of(subBiz).getClientConfig();
        if (client != null) {
            ClientConfigProto.GroupAggregateConfig group = client.groupConfig;
            if (group != null) {
                // The key is plain concatenation: subBiz "a" with aggregateBiz "b" gives "ab",
                // which is the same key SubscriptionRegistrar uses.
                String sessionCacheKey = subBiz + group.aggregateBiz;
                SignalClient finalClientObj = SignalClient.getInstance(group.aggregateBiz);
                boolean hasAddListener = finalClientObj.getSessionCache().containsKey(sessionCacheKey);
                LogHelper.info(this.logger.step(" clientConfigStatus: ") + " subBiz: " + subBiz + " needAggregate: " + group.needAggregate + " hasAddListener: " + hasAddListener);
                // Returns false here, because result is still false at this point; the user and
                // link checks below are then not reached.
                if (group.needAggregate && hasAddListener) {
                    return result;
                }
            }
        }

        LogHelper.debugTagged("MessageSDKClient", "start filter, boolean = " + ImAccount.getUserId());
        LogHelper.debugTagged("MessageSDKClient", "start filter, status = " + KwaiSignalManager.getInstance().getLinkClient().getState());

        // Both conditions must hold; an empty or null user id fails even when the link state
        // matches.
        if (!TextUtils.isEmpty(ImAccount.getUserId()) && KwaiSignalManager.getInstance().getLinkClient().getState() == 2) {
            result = true;
        }
        return result;
    }

    public SubscriptionFilter(MethodTimer logger) {

        this.logger = logger;
    }

}
