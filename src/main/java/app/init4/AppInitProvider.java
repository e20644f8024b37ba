package app.init4;

import com.kwai.framework.init.BaseInitModule;

import plugin3.Service2;

/**
 * Provides access to the [BaseInitModule] instance.
 */
public interface AppInitProvider extends Service2 {
    /**
     * Returns the BaseInitModule held by the service implementing this interface.
     */
    BaseInitModule getInitHelper();
}
