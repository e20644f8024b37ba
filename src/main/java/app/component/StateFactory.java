/*
 * Contract producing an Observable of unspecified element type from a Context and a config marker.
 */
package app.component;

import android.content.Context;

import app.poke.config.ConfigMarker;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;

public interface StateFactory<T extends ConfigMarker> {
    @NotNull Observable<?> create(@NotNull Context context, @NotNull T config);
}
