/*
 * Stores the key from each received TrafficKeyEntity in the service's key field, replacing any
 * earlier key; a null service fails at once with NullPointerException.
 */
package calvelio;

import io.reactivex.functions.Consumer;

import com.velbeno.gifshow.calvelio.CalveLioService;

import java.util.Objects;

public final class UpdateKeyConsumer implements Consumer {
    public final CalveLioService manager;

    public UpdateKeyConsumer(CalveLioService keyHolder) {
        this.manager = keyHolder;
    }

    @Override
    public final void accept(Object obj) {
        CalveLioService keyHolder = this.manager;
        TrafficKeyEntity trafficKeyEntity = (TrafficKeyEntity) obj;
        Objects.requireNonNull(keyHolder);
        keyHolder.key = trafficKeyEntity.mKey;
    }
}
