/*
 * Decides whether a class counts as a built-in simple type.
 */
package app.monitor;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleTypes {
    /**
     * 判断是否为内建简单类型（基本类型、枚举、包装类型或 String）
     */
    public static final boolean isSimpleType(@NotNull Class<?> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // True for primitives, enums, the eight wrappers listed and String; Integer.class passes,
        // while List.class or an array class returns false.
        return clazz.isPrimitive() || clazz.isEnum() || Intrinsics.areEqual(clazz, Boolean.class) || Intrinsics.areEqual(clazz, Byte.class) || Intrinsics.areEqual(clazz, Short.class) || Intrinsics.areEqual(clazz, Character.class) || Intrinsics.areEqual(clazz, Integer.class) || Intrinsics.areEqual(clazz, Long.class) || Intrinsics.areEqual(clazz, Float.class) || Intrinsics.areEqual(clazz, Double.class) || Intrinsics.areEqual(clazz, String.class);
    }
}
