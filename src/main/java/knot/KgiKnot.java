package knot;

import com.velbeno.gifshow.util.rx.RxBus;

import app.engine.event.EngineEventDispatcher;
import app.event4.ChannelEvent;
import io.reactivex.internal.functions.Functions;
import kgi.KgiInit;
import kgiinit.KgiInitializer;

/**
 * Ties the KGI channels to the engine: registers them and tracks which ones are open.
 */
public final class KgiKnot {

    public static void registerKgi() {
        KgiInit.registerKgi();
        for (Integer channel : KgiInitializer.requestedChannels) {
            if (!kgi.init.KgiInit.pendingIds.contains(channel)) {
                kgi.init.KgiInit.pendingIds.add(channel);
            }
        }
    }

    public static void subscribeEvents() {
        EngineEventDispatcher.rxBus.toObservable(ChannelEvent.ChannelOpenEvent.class, RxBus.ThreadMode.POSTING)
                .subscribe(event -> kgi.init.KgiInit.trackedIds.addIfAbsent(event.channelId), Functions.emptyConsumer());
        EngineEventDispatcher.rxBus.toObservable(ChannelEvent.ChannelCloseEvent.class, RxBus.ThreadMode.POSTING)
                .subscribe(event -> kgi.init.KgiInit.trackedIds.remove(Integer.valueOf(event.channelId)), Functions.emptyConsumer());
    }
}
