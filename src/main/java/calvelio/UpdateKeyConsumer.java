package calvelio;

import io.reactivex.functions.Consumer;

import com.velbeno.gifshow.calvelio.CalveLioKeyHolder;

import java.util.Objects;

/**
 * Stores the key from each received entity on the holder, and a null mKey overwrites a previous
 * key.
 */
public final class UpdateKeyConsumer implements Consumer {
    public final CalveLioKeyHolder manager;

    public UpdateKeyConsumer(CalveLioKeyHolder keyHolder) {
        this.manager = keyHolder;
    }

    @Override
    public final void accept(Object obj) {
        CalveLioKeyHolder keyHolder = this.manager;
        TrafficKeyEntity trafficKeyEntity = (TrafficKeyEntity) obj;
        Objects.requireNonNull(keyHolder);
        keyHolder.key = trafficKeyEntity.mKey;
    }
}
