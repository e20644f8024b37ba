package app.bridge.params;

import app.serialization.JsonKey;

import java.io.Serializable;

public final class ClickParams implements Serializable {
    /**
     * The JSON key is onClick; only the annotation value must match it.
     */
    @JsonKey("onClick")
    public String mOnClick;
}
