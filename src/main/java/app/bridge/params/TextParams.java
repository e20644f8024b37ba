/*
 * Payload with a single text string from the JSON key text.
 */
package app.bridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class TextParams implements Serializable {
    @SerializedName("text")
    public String mText;
}
