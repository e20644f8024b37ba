/*
 * Payload pairing a type tag with a data string and a callback, each filled by Gson from the
 * same-named JSON key.
 */
package app.bridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataParams implements Serializable {

    public static final long serialVersionUID = -1279610359061281703L;
    @SerializedName("type")
    public String mType;
    @SerializedName("data")
    public String mData;
    @SerializedName("callback")
    public String mCallback;
}
