/*
 * Payload holding only the callback name, read from the JSON key callback.
 */
package app.bridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CallbackParams implements Serializable {
    @SerializedName("callback")
    public String mCallback;
}
