package reflect;

import java.lang.reflect.AccessibleObject;

/**
 * Accessor for runtimes before Java 9, where setAccessible always works.
 */
final class LegacyReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
