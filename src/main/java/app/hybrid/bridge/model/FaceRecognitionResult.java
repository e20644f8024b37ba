package app.hybrid.bridge.model;

/** The outcome of a face recognition a page started. */
public class FaceRecognitionResult {
}
