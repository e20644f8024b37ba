/*
 * Event payload with a token, an event name and a dimensions map whose values stay untyped
 * Objects, so Gson fills them with its default JSON types.
 */
package app.bridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class EventParams implements Serializable {

    public static final long serialVersionUID = -8992433620584311289L;
    @SerializedName("token")
    public String token;
    @SerializedName("event")
    public String event;
    @SerializedName("dimensions")
    public Map<String, Object> dimensions;
}
