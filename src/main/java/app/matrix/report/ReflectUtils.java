/*
 * Looks up and invokes methods by name from runtime argument objects and caches each found Method
 * in METHOD_CACHE. The static block fetches Class's own getDeclaredMethod, getDeclaredMethods and
 * forName as Method objects, and every lookup goes through them; when they are null, lookups and
 * forName return null. findMethod first tries an exact declared match, then scans the class and
 * its superclasses for compatible overloads, filtering with isAssignableParam and ranking with
 * matchScore. invokeInstanceMethod and invokeStaticMethod wrap findMethod and turn any failure
 * into null.
 */
package app.matrix.report;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ReflectUtils {
    /**
     * Used as the argument types when args is null, so a no-argument method is looked up.
     */
    public static final java.lang.Class<?>[] EMPTY_CLASSES = new Class[0];
    /**
     * Only found methods are stored, so a failed lookup repeats the full scan on every call.
     */
    public static final java.util.HashMap<java.lang.String, java.lang.reflect.Method> METHOD_CACHE = new HashMap<>();
    @org.jetbrains.annotations.Nullable
    public static java.lang.reflect.Method forNameMethod;
    @org.jetbrains.annotations.Nullable
    public static java.lang.reflect.Method getDeclaredMethodMethod;
    @org.jetbrains.annotations.Nullable
    public static java.lang.reflect.Method getDeclaredMethodsMethod;
    public static final java.util.Map<java.lang.Class<?>, java.lang.Class<?>> PRIMITIVE_TO_WRAPPER = new HashMap<>();
    public static final java.util.Map<java.lang.Class<?>, java.lang.Class<?>> WRAPPER_TO_PRIMITIVE = new HashMap<>();
    // 按可拓宽顺序排列的基本类型
    public static final java.lang.Class<?>[] PRIMITIVE_TYPES;

    static {
        // boolean is absent, so it has no widening steps in matchScore; each step to the next
        // entry costs 1 there.
        PRIMITIVE_TYPES = new Class<?>[]{char.class, byte.class, short.class, int.class, long.class, float.class,
                double.class};
        try {
            // These lookups run before the maps are filled, so if one throws, the remaining Method
            // fields stay null and both type maps stay empty.
            getDeclaredMethodMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
            getDeclaredMethodsMethod = Class.class.getDeclaredMethod("getDeclaredMethods");
            forNameMethod = Class.class.getDeclaredMethod("forName", String.class);
            PRIMITIVE_TO_WRAPPER.put(boolean.class, Boolean.class);
            PRIMITIVE_TO_WRAPPER.put(byte.class, Byte.class);
            PRIMITIVE_TO_WRAPPER.put(char.class, Character.class);
            PRIMITIVE_TO_WRAPPER.put(short.class, Short.class);
            PRIMITIVE_TO_WRAPPER.put(int.class, Integer.class);
            PRIMITIVE_TO_WRAPPER.put(float.class, Float.class);
            PRIMITIVE_TO_WRAPPER.put(long.class, Long.class);
            PRIMITIVE_TO_WRAPPER.put(double.class, Double.class);
            // void maps to itself; the loop below skips such pairs, so WRAPPER_TO_PRIMITIVE holds
            // just the eight real wrappers.
            PRIMITIVE_TO_WRAPPER.put(void.class, void.class);
            for (Map.Entry<Class<?>, Class<?>> entry : PRIMITIVE_TO_WRAPPER.entrySet()) {
                Class<?> primitiveType = entry.getKey();
                Class<?> wrapperType = entry.getValue();
                if (!primitiveType.equals(wrapperType)) {
                    WRAPPER_TO_PRIMITIVE.put(wrapperType, primitiveType);
                }
            }
        } catch (Throwable ignored) {
        }
    }
    
    public ReflectUtils() {
        super();
    }
    
    public static java.lang.Class<?> toPrimitiveType(java.lang.Class<?> wrapperType) {
        // Returns null for any class that is not one of those wrappers, e.g. String.
        return WRAPPER_TO_PRIMITIVE.get(wrapperType);
    }
    
    @org.jetbrains.annotations.Nullable
    public static java.lang.Class<?> forName(@org.jetbrains.annotations.Nullable
    java.lang.String className) {
        Method forName = forNameMethod;
        if (forName != null) {
            try {
                // Calls Class.forName(String) through the cached Method; a null name or missing
                // class throws, which becomes null.
                return (Class<?>) forName.invoke(null, className);
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }
    
    // 分数越小，参数类型越接近
    public static int matchScore(java.lang.Class<?>[] fromTypes, java.lang.Class<?>[] toTypes) {
        // Assumes toTypes has at least as many entries as fromTypes; findMethod only calls it for
        // candidates with the same parameter count that already passed isAssignableParam.
        int length = fromTypes.length;
        int score = 0;
        for (int i = 0; i < length; i++) {
            Class<?> fromType = fromTypes[i];
            Class<?> toType = toTypes[i];
            int cost;
            if (toType.isPrimitive()) {
                // A boxed argument is unboxed at cost 1, then each step along PRIMITIVE_TYPES adds
                // 1 until the target is reached. Example: Integer to long unboxes to int (1) and
                // steps int to long (2), total 2; int to int costs 0.
                if (!fromType.isPrimitive()) {
                    fromType = toPrimitiveType(fromType);
                    cost = 1;
                } else {
                    cost = 0;
                }
                int index = 0;
                while (fromType != toType) {
                    int typeCount = PRIMITIVE_TYPES.length;
                    if (index >= typeCount) {
                        break;
                    }
                    if (fromType == PRIMITIVE_TYPES[index]) {
                        cost++;
                        if (index < typeCount - 1) {
                            fromType = PRIMITIVE_TYPES[index + 1];
                        }
                    }
                    index++;
                }
            } else {
                cost = 0;
                // Reference targets cost 4 per superclass step, and reaching an interface the
                // current class implements adds 2 and stops. Example: String to Object costs 4,
                // String to CharSequence costs 2.
                for (; fromType != null && !toType.equals(fromType); fromType = fromType.getSuperclass()) {
                    if (toType.isInterface() && isAssignableParam(fromType, toType)) {
                        cost += 2;
                        break;
                    }
                    cost += 4;
                }
                // A null argument type skips the walk and always costs 8 against any reference
                // parameter, so it does not change which candidate ranks first.
                if (fromType == null) {
                    cost += 8;
                }
            }
            score += cost;
        }
        return score;
    }
    
    public static boolean isAssignableParam(java.lang.Class<?> fromType, java.lang.Class<?> toType) {
        // A null argument can only go to a reference parameter.
        if (fromType == null) {
            return !toType.isPrimitive();
        }
        if (toType == null) {
            return false;
        }
        // Boxing and unboxing come first, so an Integer argument is compared as int against an int
        // or long parameter.
        if (fromType.isPrimitive() && !toType.isPrimitive()) {
            fromType = PRIMITIVE_TO_WRAPPER.get(fromType);
            if (fromType == null) {
                return false;
            }
        }
        if (toType.isPrimitive() && !fromType.isPrimitive()) {
            fromType = toPrimitiveType(fromType);
            if (fromType == null) {
                return false;
            }
        }
        if (fromType.equals(toType)) {
            return true;
        }
        // Primitive pairs follow Java widening: int reaches long, float and double, char and short
        // reach int and wider, byte also reaches short, while boolean and double match only
        // themselves.
        if (fromType.isPrimitive()) {
            if (!toType.isPrimitive()) {
                return false;
            }
            if (int.class.equals(fromType)) {
                return long.class.equals(toType) || float.class.equals(toType) || double.class.equals(toType);
            }
            if (long.class.equals(fromType)) {
                return float.class.equals(toType) || double.class.equals(toType);
            }
            if (boolean.class.equals(fromType)) {
                return toType.isAssignableFrom(boolean.class);
            }
            if (double.class.equals(fromType)) {
                return toType.isAssignableFrom(double.class);
            }
            if (float.class.equals(fromType)) {
                return double.class.equals(toType);
            }
            if (!char.class.equals(fromType) && !short.class.equals(fromType)) {
                if (byte.class.equals(fromType)) {
                    return short.class.equals(toType) || int.class.equals(toType) || long.class.equals(toType)
                            || float.class.equals(toType) || double.class.equals(toType);
                }
                return false;
            }
            return int.class.equals(toType) || long.class.equals(toType) || float.class.equals(toType)
                    || double.class.equals(toType);
        }
        // Reference types use plain assignability, so an Integer does not match a Long parameter.
        return toType.isAssignableFrom(fromType);
    }
    
    @org.jetbrains.annotations.Nullable
    public static java.lang.Object invokeInstanceMethod(@org.jetbrains.annotations.Nullable
    java.lang.Object instance, @org.jetbrains.annotations.Nullable
    java.lang.String methodName, @org.jetbrains.annotations.Nullable
    java.lang.Object... args) {
        // Null comes back for a null instance, an unresolved method, or any exception including
        // one thrown by the invoked method, so null alone does not show which case occurred.
        if (instance == null) {
            return null;
        }
        try {
            // The search starts at the runtime class of instance, so methods it inherits from
            // superclasses are found too.
            Method method = findMethod(instance.getClass(), methodName, args);
            if (method != null) {
                return method.invoke(instance, args);
            }
        } catch (Throwable ignored) {
        }
        return null;
    }
    
    @org.jetbrains.annotations.Nullable
    public static java.lang.Object invokeStaticMethod(@org.jetbrains.annotations.Nullable
    java.lang.Class<?> cls, @org.jetbrains.annotations.Nullable
    java.lang.String methodName, @org.jetbrains.annotations.Nullable
    java.lang.Object... args) {
        // Same null rules as invokeInstanceMethod; the receiver passed to invoke is null, so only
        // static methods run without throwing.
        if (cls == null) {
            return null;
        }
        try {
            Method method = findMethod(cls, methodName, args);
            if (method != null) {
                return method.invoke(null, args);
            }
        } catch (Throwable ignored) {
        }
        return null;
    }
    
    @org.jetbrains.annotations.Nullable
    public static java.lang.reflect.Method findMethod(@org.jetbrains.annotations.Nullable
    java.lang.Class<?> cls, @org.jetbrains.annotations.NotNull
    java.lang.String methodName, @org.jetbrains.annotations.Nullable
    java.lang.Object... args) {
        Class<?> currentClass = cls;
        Method method = null;
        if (cls == null) {
            return null;
        }
        Class<?>[] argTypes;
        if (args == null) {
            argTypes = EMPTY_CLASSES;
        } else {
            int length = args.length;
            argTypes = new Class<?>[length];
            for (int i = 0; i < length; i++) {
                // A null argument has no class, so its type is recorded as null and can only match
                // reference parameters.
                argTypes[i] = args[i] != null ? args[i].getClass() : null;
            }
        }
        StringBuilder keyBuilder = new StringBuilder().append(cls.getName()).append('#').append(methodName);
        StringBuilder typesBuilder = new StringBuilder("(");
        int typeCount = argTypes.length;
        for (int i = 0; i < typeCount; i++) {
            Class<?> argType = argTypes[i];
            if (i > 0) {
                typesBuilder.append(",");
            }
            if (argType != null) {
                typesBuilder.append(argType.getCanonicalName());
            } else {
                typesBuilder.append("null");
            }
        }
        // Example key: a call on java.lang.String named indexOf with one Integer argument gives
        // "java.lang.String#indexOf(java.lang.Integer)#cache".
        String cacheKey = keyBuilder.append(typesBuilder.append(")").toString()).append("#cache").toString();
        method = METHOD_CACHE.get(cacheKey);
        if (method == null) {
            Method getDeclaredMethod = getDeclaredMethodMethod;
            if (getDeclaredMethod != null) {
                try {
                    // The exact lookup only finds a method declared on cls itself with exactly
                    // these runtime types, so boxed, inherited or supertyped parameters fall
                    // through to the scan below; any exception counts as a miss.
                    method = (Method) getDeclaredMethod.invoke(cls, methodName, argTypes);
                } catch (Throwable e) {
                    method = null;
                }
            } else {
                method = null;
            }
            if (method != null) {
                // setAccessible lets private and package-private methods be invoked later.
                method.setAccessible(true);
                METHOD_CACHE.put(cacheKey, method);
            } else {
                method = null;
                // 精确匹配失败时，沿继承链查找参数兼容且最接近的方法
                do {
                    Method getDeclaredMethods = getDeclaredMethodsMethod;
                    Method[] methods;
                    if (getDeclaredMethods != null) {
                        try {
                            methods = (Method[]) getDeclaredMethods.invoke(currentClass);
                        } catch (Throwable e) {
                            methods = null;
                        }
                    } else {
                        methods = null;
                    }
                    if (methods != null && methods.length > 0) {
                        // A candidate replaces the current best only with a strictly lower score,
                        // so on a tie the first one found wins, and subclasses are scanned before
                        // their superclasses.
                        for (Method candidate : methods) {
                            if (candidate != null && candidate.getName().equals(methodName)) {
                                Class<?>[] parameterTypes = candidate.getParameterTypes();
                                boolean matches = false;
                                if (parameterTypes != null && argTypes.length == parameterTypes.length) {
                                    matches = true;
                                    for (int i = 0; i < argTypes.length; i++) {
                                        if (!isAssignableParam(argTypes[i], parameterTypes[i])) {
                                            matches = false;
                                            break;
                                        }
                                    }
                                }
                                if (matches && (method == null
                                        || matchScore(argTypes, candidate.getParameterTypes())
                                        < matchScore(argTypes, method.getParameterTypes()))) {
                                    method = candidate;
                                }
                            }
                        }
                    }
                    // Only the superclass chain is walked, so methods declared only on interfaces
                    // are never candidates.
                    currentClass = currentClass.getSuperclass();
                } while (currentClass != null);
                if (method != null) {
                    method.setAccessible(true);
                }
                if (method != null) {
                    METHOD_CACHE.put(cacheKey, method);
                }
            }
        }
        return method;
    }
}
