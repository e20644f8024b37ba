/*
 * Record request payload.
 */
package app.bridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class RecordParams implements Serializable {

    public static final long serialVersionUID = 8443894989668092739L;

    /**
     * Steps stay untyped Objects, so Gson builds whatever structure each JSON step has.
     */
    @SerializedName("steps")
    public List<Object> mRecordSteps;

    @SerializedName("callback")
    public String mCallback;

    @SerializedName("uploadToken")
    public String mUploadToken;

    /**
     * The field is a primitive, so a missing showUserPortrait key reads as false.
     */
    @SerializedName("showUserPortrait")
    public boolean mShowUserPortrait;
}
