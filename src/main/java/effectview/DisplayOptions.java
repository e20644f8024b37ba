package effectview;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The effect views that are alive, in one process-wide set: added on creation, removed on drop. */
public final class DisplayOptions {
    private static final DisplayOptions INSTANCE = new DisplayOptions();

    public final Set<InteractiveArea> views = new CopyOnWriteArraySet<>();

    private DisplayOptions() {
    }

    public static DisplayOptions getInstance() {
        return INSTANCE;
    }
}
