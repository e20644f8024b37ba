/*
 * Looks up one declared method by name and parameter types through reflection, makes it
 * accessible, and records success or failure in the inherited state.
 */
package app.monitor;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class MethodAccessor extends MemberAccessor {

    @Nullable
    public Method method;

    @Nullable
    public Class<?>[] parameterTypes;


    @Override
    public void resolve() {
        try {
            if (this.parameterTypes == null) {
                this.method = getTargetClass().getDeclaredMethod(getMemberName());
            } else {
                Class<?> targetClass = getTargetClass();
                String memberName = getMemberName();
                Class<?>[] types = this.parameterTypes;
                Intrinsics.checkNotNull(types);
                // A copy of the stored types is passed; the empty array from a construction
                // without arguments finds the method that takes no parameters.
                this.method = targetClass.getDeclaredMethod(memberName, (Class[]) Arrays.copyOf(types, types.length));
            }
            Method method = this.method;
            if (method != null) {
                method.setAccessible(true);
            }
            setState(1);
        } catch (Throwable ignored) {
            // Any lookup error, such as no matching signature, leaves method as it was and sets
            // state -1.
            setState(-1);
        }
    }


    public MethodAccessor(@NotNull Class<?> clazz, @NotNull String name, @NotNull Class<?>... args) {
        super(clazz, name);
        Intrinsics.checkNotNullParameter(args, "args");
        this.parameterTypes = args;
    }
}
