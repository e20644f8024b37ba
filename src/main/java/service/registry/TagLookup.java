/*
 * Lookup by string tag that returns either one object or a map from class to object for that tag.
 */
package service.registry;

import java.util.Map;

public interface TagLookup {

    Object getObjectByTag(String tag);

    Map<Class, Object> getObjectsByTag(String tag);

}
