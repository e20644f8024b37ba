/*
 * Payload with a url and a callback, each read from the identically named JSON key.
 */
package app.bridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class UrlParams implements Serializable {

    public static final long serialVersionUID = 2495326183604619599L;
    @SerializedName("url")
    public String mUrl;
    @SerializedName("callback")
    public String mCallback;
}
