/*
 * Payload carrying an identifier and a callback, each bound by Gson to its annotated key.
 */
package app.bridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class IdentifierParams implements Serializable {

    public static final long serialVersionUID = -7872629627659920728L;
    @SerializedName("identifier")
    public String mIdentifier;
    @SerializedName("callback")
    public String mCallback;

}
