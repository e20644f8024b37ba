/*
 * Exposes one process-wide accessor that makes reflective members accessible. The implementation
 * is chosen once in a static initializer, and getInstance returns that same object on every call.
 */
package reflect;

import jvm.RuntimeVersion;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    public static final ReflectionAccessor instance;

    public static ReflectionAccessor getInstance() {
        return instance;
    }

    public ReflectionAccessor() {
    }

    public abstract void makeAccessible(AccessibleObject accessibleObject);

    static {
        // the implementation depends on the runtime's major Java version
        instance = RuntimeVersion.major < 9 ? new LegacyReflectionAccessor() : new ModernReflectionAccessor();
    }
}
