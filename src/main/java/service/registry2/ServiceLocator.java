/*
 * Lookup contract that returns one service by class or by name, or the whole set of services.
 */
package service.registry2;

import java.util.Set;

public interface ServiceLocator {

    <T> T getService(Class<T> clazz);

    <T> T getServiceByName(String name);

    Set<Object> getAllServices();
}
