/*
 * Bus event carrying one library name, checked non-null in the constructor so a null name fails at
 * once.
 */
package soloader2;

import app.eventbus3.BusEvent;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class NamedLibrary extends BusEvent {
    @NotNull
    public final String libraryName;

    public NamedLibrary(@NotNull String library) {
        Intrinsics.checkParameterIsNotNull(library, "library");
        this.libraryName = library;
    }
}
