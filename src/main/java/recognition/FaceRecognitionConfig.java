package recognition;

/** Whether the face recognition page explains its permission requests (timeout task and rationale dialog). */
public final class FaceRecognitionConfig {
    public static boolean enabled = false;
}
