package com.kwai.middleware.facerecognition;

/**
 * A caught face-recognition failure reported with extra context.
 */
public class FaceRecognitionCaughtException extends Exception {
    public FaceRecognitionCaughtException(String message, Throwable cause) {
        super(message, cause);
    }
}
