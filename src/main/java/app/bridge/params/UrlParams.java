package app.bridge.params;

import app.serialization.JsonKey;

import java.io.Serializable;

/**
 * serialVersionUID fixes the serialized form; changing it stops stored instances from being read.
 */
public final class UrlParams implements Serializable {

    public static final long serialVersionUID = 2495326183604619599L;
    @JsonKey("url")
    public String mUrl;
    @JsonKey("callback")
    public String mCallback;
}
