package app.bridge.params;

import app.serialization.JsonKey;

import java.io.Serializable;
import java.util.List;

public final class RecordParams implements Serializable {

    public static final long serialVersionUID = 8443894989668092739L;

    @JsonKey("steps")
    public List<Object> mRecordSteps;

    @JsonKey("callback")
    public String mCallback;

    @JsonKey("uploadToken")
    public String mUploadToken;

    /**
     * Primitive boolean, so an absent key leaves it false.
     */
    @JsonKey("showUserPortrait")
    public boolean mShowUserPortrait;
}
