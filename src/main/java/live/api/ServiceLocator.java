/*
 * Plugin contract that returns a non-null service instance for a requested class.
 */
package live.api;

import androidx.annotation.NonNull;

import plugin.Plugin;

public interface ServiceLocator extends Plugin
{

    @NonNull
    <T> T getService(Class<T> xClass);

}
