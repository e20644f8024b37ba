// Stands in for the in-app push SDK's consumer of pulled pushes: hands each one to the push manager.
package inapppush;

import io.reactivex.functions.Consumer;

import message.InAppMessage;

public final class PullPushConsumer implements Consumer<Object> {
    public final InAppPushManager manager;

    public PullPushConsumer(InAppPushManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object message) {
        manager.show((InAppMessage) message);
    }
}
