/*
 * Base for reflective accessors: holds the target class, the member name and a lookup state, which
 * is 0 before lookup, 1 after success and -1 after failure, and which subclasses set.
 */
package app.monitor;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class MemberAccessor {

    @NotNull
    public Class<?> targetClass;

    @NotNull
    public String memberName;

    /**
     * volatile so a state written on one thread is seen by readers on another.
     */
    public volatile int state;

    @NotNull
    public final Class<?> getTargetClass() {
        return this.targetClass;
    }

    @NotNull
    public final String getMemberName() {
        return this.memberName;
    }

    public final int getState() {
        return this.state;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public MemberAccessor(@NotNull Class<?> clazz, @NotNull String name) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(name, "name");
        this.targetClass = clazz;
        this.memberName = name;
    }

    /**
     * 预先查找相应的成员，并初始化 accessor 的 state
     */
    public abstract void resolve();
}
