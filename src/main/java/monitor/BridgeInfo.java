package monitor;

import java.util.HashMap;
import java.util.Map;

/**
 * A monitor's switch state, as the params it adds to the switch-stat log.
 */
public class BridgeInfo {
    public final Map<String, Object> logParams = new HashMap<>();

    public Map<String, Object> getLogParams() {
        return logParams;
    }
}
