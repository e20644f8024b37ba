package app.list;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Remembers which data sources have been attached, without keeping them alive. */
public final class AttachHelper {
    private static final Set<Object> ATTACHED = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static void attach(Object source) {
        ATTACHED.add(source);
    }

    public static boolean isAttached(Object source) {
        return ATTACHED.contains(source);
    }
}
