package app.audio.api;

import component.ComponentListener;

/**
 * Builds a named AudioComponentFactory from a config of type ConfigType; the listener is set
 * separately.
 */
public interface ConfigurableFactory<ConfigType> {
    @f0.a_2
    AudioComponentFactory createComponent(@f0.a_2 String name, @f0.a_2 ConfigType config);

    void setListener(ComponentListener listener);
}
