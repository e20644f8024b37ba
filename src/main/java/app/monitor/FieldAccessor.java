/*
 * Reads one declared field of a class through reflection, finding it once and keeping the Field.
 * resolve does the lookup eagerly. readValue does the same lookup on first use while state is
 * still 0, then reads through the kept Field, so the two methods share both the field and the
 * state.
 */
package app.monitor;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class FieldAccessor extends MemberAccessor {

    @Nullable
    public Field field;

    public FieldAccessor(@NotNull Class<?> clazz, @NotNull String name) {
        super(clazz, name);
    }

    @Override
    public void resolve() {
        try {
            // getDeclaredField sees only fields declared on this class, not inherited ones; a
            // missing name throws and state becomes -1.
            Field declaredField = getTargetClass().getDeclaredField(getMemberName());
            this.field = declaredField;
            if (declaredField != null) {
                declaredField.setAccessible(true);
            }
            setState(1);
        } catch (Throwable ignored) {
            setState(-1);
        }
    }


    /**
     * 获取相应的字段的值
     *
     * @param obj 要获取数值的对象
     */
    @Nullable
    public final Object readValue(@Nullable Object obj) {
        if (getState() == 0) {
            try {
                Field declaredField = getTargetClass().getDeclaredField(getMemberName());
                this.field = declaredField;
                if (declaredField != null) {
                    declaredField.setAccessible(true);
                }
                setState(1);
            } catch (Throwable ignored) {
                setState(-1);
            }
        }
        if (getState() == 1) {
            try {
                if (this.field != null) {
                    Intrinsics.checkNotNull(this.field);
                    // Any read failure, such as a null obj for an instance field, returns null, as
                    // do state -1 and a null field.
                    return this.field.get(obj);
                }
                return null;
            } catch (Throwable ignored) {
                return null;
            }
        }
        return null;
    }

    public FieldAccessor(String className, String name) throws ClassNotFoundException {
        this(Class.forName(className), name);
    }
}
