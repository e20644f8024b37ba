package message;

import com.google.gson.annotations.SerializedName;

/**
 * A message shown inside the app while it runs, tagged with the business it belongs to.
 */
public class InAppMessage {
    @SerializedName("bizType")
    public String bizType;

    @SerializedName("forceShow")
    public boolean forceShow;

    public boolean isForceShow() {
        return forceShow;
    }

    public String getBizType() {
        return bizType;
    }
}
