/*
 * Generic contract for registering handles, attaching a handle to a target, and listing the
 * registered classes and tags.
 */
package service.registry;

import java.util.Set;

public interface TypeRegistry<T> {

    void register(T handle);

    void attach(T handle, Object target);

    Set<Class> getClasses();

    Set<String> getTags();

}
