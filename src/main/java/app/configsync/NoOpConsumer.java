/*
 * Success consumer that takes an EmptyResult and discards it, giving a subscription an onNext
 * handler with no effect. The cast still throws ClassCastException for any other type.
 */
package app.configsync;

import io.reactivex.functions.Consumer;

import app.common.EmptyResult;
import imclient.SyncListener;

import java.util.concurrent.CopyOnWriteArraySet;

public final class NoOpConsumer implements Consumer {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object obj) {
        EmptyResult result = (EmptyResult) obj;
        CopyOnWriteArraySet<SyncListener> set = MessageSdkClient.syncListeners;
    }
}
