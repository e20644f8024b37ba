/*
 * Extends ServiceLocator with writes that register a service by class or by name, and with access
 * to the backing AccessorRegistry, which AccessorUtils reads and writes directly.
 */
package app.accessors;

import java.util.Set;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

import service.registry2.ServiceLocator;

public interface AccessorHolder extends ServiceLocator {

    @Override
    <T> T getService(Class<T> type);

    @Override
    <T> T getServiceByName(String name);

    @Override
    Set<Object> getAllServices();

    <T> void put(Class<T> type, T service);

    void putByName(String name, Object service);

    void set(final Object value);

    AccessorRegistry getAccessors();
}
