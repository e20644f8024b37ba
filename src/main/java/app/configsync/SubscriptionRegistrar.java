/*
 * RxJava Function that handles a subBiz whose client config needs group aggregation. It stores a
 * new AggregateSessionListener in the aggregate biz's SignalClient session cache under subBiz +
 * aggregateBiz. It then passes the subBiz through unchanged.
 */
package app.configsync;

import app.logging3.MethodTimer;
import app.proto.ClientConfigProto;

import im.signal.client.SignalClient;

import io.reactivex.functions.Function;

public final class SubscriptionRegistrar implements Function {
    public final MethodTimer logger;

    @Override
    public final Object apply(Object o) {
        String subBiz = (String) o;
        ClientConfigProto.ClientConfig clientConfig = ClientConfigStore.of(subBiz).getClientConfig();
        if (clientConfig != null) {
            ClientConfigProto.GroupAggregateConfig groupConfig = clientConfig.groupConfig;
            if (groupConfig != null && groupConfig.needAggregate) {
                String sessionCacheKey = subBiz + groupConfig.aggregateBiz;
                SignalClient signalClient = SignalClient.getInstance(groupConfig.aggregateBiz);
                AggregateSessionListener listener = new AggregateSessionListener(groupConfig, subBiz, logger);
                // The put runs while holding the SignalClient's monitor, so it is serialized with
                // other code that synchronizes on the same client.
                synchronized (signalClient) {

                    signalClient.sessionCache.put(sessionCacheKey, listener);
                }
            }
        }

        // Returns the input whether or not a listener was registered, so the chain continues for
        // every subBiz.
        return subBiz;
    }


    public SubscriptionRegistrar(MethodTimer logger) {
        this.logger = logger;
    }

}
