package app.bridge.params;

import app.serialization.JsonKey;

import java.io.Serializable;

/**
 * data is kept as a plain string, not decoded into objects.
 */
public class DataParams implements Serializable {

    public static final long serialVersionUID = -1279610359061281703L;
    @JsonKey("type")
    public String mType;
    @JsonKey("data")
    public String mData;
    @JsonKey("callback")
    public String mCallback;
}
