package yoda.offline;

import org.jetbrains.annotations.NotNull;

import app.eventbus3.BusEvent;
import app.fensanor.FensaNorList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bus event that carries one FensaNorList, held by reference and never reassigned.
 */
public final class ConfigEvent extends BusEvent {
    @NotNull
    public final FensaNorList config;

    public ConfigEvent(@NotNull FensaNorList fensaNorList) {
        super();
        Intrinsics.checkNotNullParameter(fensaNorList, "config");
        this.config = fensaNorList;
    }
}
