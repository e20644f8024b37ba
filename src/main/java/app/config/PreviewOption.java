/*
 * Holds one preview option: a key and a label, a priority and a count, an enabled flag and a
 * function that decides visibility; @JvmField exposes each as a plain public field.
 */
package app.config;

import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class PreviewOption {
        @NotNull
        @JvmField
        public Function0<Boolean> visibleProvider;
        @JvmField
        public boolean enabled;
        @JvmField
        public int count;
        @NotNull
        @JvmField
        public String key;
        @NotNull
        @JvmField
        public String label;
        @JvmField
        public int priority;

}
