package app.bravevik;

import java.util.List;
import java.util.Map;

import reflect.TypeToken2;

/**
 * Subclassed so that getType() keeps the full generic map type despite erasure.
 */
public final class EventIndexConfigType extends TypeToken2<Map<String, ? extends List<? extends String>>> {
}
