package calvelio;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

import com.velbeno.gifshow.calvelio.CalveLioKeyHolder;

/**
 * Builds the result from the holder's stored key and typeKey. The emitted entity isn't read, so
 * the key must be stored beforehand.
 */
public final class SelectTypeMapper implements Function {
    public final CalveLioKeyHolder manager;
    public final String typeKey;

    public SelectTypeMapper(CalveLioKeyHolder keyHolder, String str) {
        this.manager = keyHolder;
        this.typeKey = str;
    }

    @Override
    public final Object apply(Object obj) {
        CalveLioKeyHolder keyHolder = this.manager;
        String str = this.typeKey;
        TrafficKeyEntity trafficKeyEntity = (TrafficKeyEntity) obj;
        return Observable.just(CalveLioKeyHolder.buildResult(keyHolder.key, str));
    }
}
