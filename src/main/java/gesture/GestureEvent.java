package gesture;

import java.util.HashMap;
import java.util.Map;

/**
 * One gesture event for a script listener: its type, state and data.
 */
public class GestureEvent {
    public String type;
    public int state;
    public final Map<String, Object> data = new HashMap<>();

    public void setType(String type) {
        this.type = type;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void configWithData(Map<String, ?> data) {
        if (data != null) {
            this.data.putAll(data);
        }
    }
}
