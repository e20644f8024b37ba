/*
 * RxJava mapper that, when a key entity arrives, emits CalveLioService.buildResult of the
 * service's current key and the stored type key as a single-item Observable.
 */
package calvelio;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

import com.velbeno.gifshow.calvelio.CalveLioService;

public final class SelectTypeMapper implements Function {
    public final CalveLioService manager;
    public final String typeKey;

    public SelectTypeMapper(CalveLioService keyHolder, String typeKey) {
        this.manager = keyHolder;
        this.typeKey = typeKey;
    }

    @Override
    public final Object apply(Object obj) {
        CalveLioService keyHolder = this.manager;
        String str = this.typeKey;
        TrafficKeyEntity trafficKeyEntity = (TrafficKeyEntity) obj;
        // The key is read from the service, not from the incoming entity, so it is whatever was
        // stored there before this runs, for example by UpdateKeyConsumer.
        return Observable.just(CalveLioService.buildResult(keyHolder.key, str));
    }
}
