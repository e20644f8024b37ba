package app.hybrid.bridge.model;

/** The outcome of a face recognition a page started. */
public class FaceRecognitionResult {
    public final java.util.Map<String, String> mResult;

    public FaceRecognitionResult(java.util.Map<String, String> result) {
        this.mResult = result;
    }
}
