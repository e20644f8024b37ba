package common;

import java.util.HashSet;
import java.util.Set;

/** The editor fragment classes that have been loaded. */
public final class FragmentRegistry {
    public static final FragmentRegistry INSTANCE = new FragmentRegistry();
    public final Set<Class<?>> registered = new HashSet<>();

    public static FragmentRegistry getInstance() {
        return INSTANCE;
    }
}
