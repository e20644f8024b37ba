/*
 * Payload whose single field takes the JSON onClick value.
 */
package app.bridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ClickParams implements Serializable {
    @SerializedName("onClick")
    public String mOnClick;
}
