package app.bridge.params;

import app.serialization.JsonKey;

import java.io.Serializable;
import java.util.Map;

public class EventParams implements Serializable {

    public static final long serialVersionUID = -8992433620584311289L;
    @JsonKey("token")
    public String token;
    @JsonKey("event")
    public String event;
    /**
     * Values are untyped, so each dimension's type must be checked.
     */
    @JsonKey("dimensions")
    public Map<String, Object> dimensions;
}
