package kgiinit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Channel ids asked for by registerKgi and those whose handler has been added.
 */
public final class KgiInitializer {
    public static final KgiInitializer INSTANCE = new KgiInitializer();
    public static final CopyOnWriteArrayList<Integer> requestedChannels = new CopyOnWriteArrayList<>();
    public static final List<Integer> addedChannels = new CopyOnWriteArrayList<>();

    private KgiInitializer() {
    }
}
