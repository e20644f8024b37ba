package response;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to the merged realtime startup request; each requester reads its own part of data.
 */
public class RealtimeResponse {
    @SerializedName("data")
    public JsonObject mData;
}
