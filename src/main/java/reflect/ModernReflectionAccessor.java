package reflect;

import java.lang.reflect.AccessibleObject;

/**
 * Accessor for Java 9 and later, where modules may refuse access; a refusal is reported with the
 * member that was asked for.
 */
final class ModernReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        try {
            accessibleObject.setAccessible(true);
        } catch (RuntimeException e) {
            throw new IllegalStateException("Cannot make " + accessibleObject + " accessible", e);
        }
    }
}
