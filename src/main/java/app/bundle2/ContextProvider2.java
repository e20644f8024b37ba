/*
 * Supplies an Android Context on request through get, which is annotated not to return null.
 */
package app.bundle2;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface ContextProvider2 {
    @NotNull
    Context get();
}
