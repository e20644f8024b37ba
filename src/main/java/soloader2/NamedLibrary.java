package soloader2;

import app.eventbus3.BusEvent;

import org.jetbrains.annotations.NotNull;

import app.common.util.l0_2;

/**
 * Bus event that carries the name of a native library.
 */
public final class NamedLibrary extends BusEvent {
    @NotNull
    public final String libraryName;

    public NamedLibrary(@NotNull String library) {
        l0_2.q(library, "library");
        this.libraryName = library;
    }
}
