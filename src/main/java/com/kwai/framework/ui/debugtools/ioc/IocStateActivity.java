/*
 * Holds only a static Companion, created once at class load through the marker-taking constructor;
 * neither class has any state or behavior.
 */
package com.kwai.framework.ui.debugtools.ioc;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IocStateActivity {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
