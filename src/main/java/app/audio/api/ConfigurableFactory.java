/*
 * Generic factory that turns a name plus a config of type `ConfigType` into a non-null
 * `AudioComponentFactory`, and takes a `ComponentListener`.
 */
package app.audio.api;

import androidx.annotation.NonNull;

import component.ComponentListener;

public interface ConfigurableFactory<ConfigType> {
    @NonNull
    AudioComponentFactory createComponent(@NonNull String name, @NonNull ConfigType config);

    void setListener(ComponentListener listener);
}
