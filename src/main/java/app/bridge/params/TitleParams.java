package app.bridge.params;

import app.serialization.JsonKey;

import java.io.Serializable;

public final class TitleParams implements Serializable {
    /**
     * No serialVersionUID, so field changes alter the derived one.
     */
    @JsonKey("title")
    public String mTitle;
}
