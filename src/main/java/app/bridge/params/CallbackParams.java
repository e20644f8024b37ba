package app.bridge.params;

import app.serialization.JsonKey;

import java.io.Serializable;

/**
 * No serialVersionUID, so Java derives one from the class shape.
 */
public class CallbackParams implements Serializable {
    @JsonKey("callback")
    public String mCallback;
}
