package scheduling;

import java.util.Map;

/**
 * Carries the parameter map that ValueConsumer forwards downstream.
 */
public class MapHolder {

    public Map<String, Object> params;

}
