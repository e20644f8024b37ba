/*
 * Payload carrying one title string, bound by Gson to the key title.
 */
package app.bridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class TitleParams implements Serializable {
    @SerializedName("title")
    public String mTitle;
}
