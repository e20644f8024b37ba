package app.hybrid.bridge.model;

import com.google.gson.annotations.SerializedName;

/** The outcome of a face recognition a page started. */
public class FaceRecognitionResult {
    @SerializedName("result")
    public final java.util.Map<String, String> mResult;

    public FaceRecognitionResult(java.util.Map<String, String> result) {
        this.mResult = result;
    }
}
