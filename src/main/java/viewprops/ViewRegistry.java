package viewprops;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The factories that make views from a value, in the order they were registered; each is kept once.
 */
public final class ViewRegistry {
    private static final CopyOnWriteArrayList<ViewFactory> FACTORIES = new CopyOnWriteArrayList<>();

    private ViewRegistry() {
    }

    public static void register(ViewFactory factory) {
        FACTORIES.addIfAbsent(factory);
    }
}
