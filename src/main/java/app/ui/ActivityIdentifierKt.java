/*
 * Builds a label for an activity from its simple class name, an at sign and its decimal hash code,
 * for example MainActivity@12345.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ActivityIdentifierKt {
    @NotNull
    public static final String getIdentifier(@NotNull Activity keyIdentifier) {
        // Throws when the receiver is null.
        Intrinsics.checkNotNullParameter(keyIdentifier, "$this$identifier");
        StringBuilder sb = new StringBuilder();
        sb.append(keyIdentifier.getClass().getSimpleName());
        sb.append('@');
        sb.append(keyIdentifier.hashCode());
        return sb.toString();
    }
}
