package app.bridge.params;

import app.serialization.JsonKey;

import java.io.Serializable;

public final class TextParams implements Serializable {
    /**
     * Single-field holder read from the key text.
     */
    @JsonKey("text")
    public String mText;
}
