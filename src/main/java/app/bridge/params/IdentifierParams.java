package app.bridge.params;

import app.serialization.JsonKey;

import java.io.Serializable;

/**
 * JSON keys are identifier and callback, without the m prefix.
 */
public final class IdentifierParams implements Serializable {

    public static final long serialVersionUID = -7872629627659920728L;
    @JsonKey("identifier")
    public String mIdentifier;
    @JsonKey("callback")
    public String mCallback;

}
