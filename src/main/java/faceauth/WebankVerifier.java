package faceauth;

/**
 * The WeBank face check's entry, under whose name its PatchProxy calls are keyed; the check itself is
 * face.verify.FaceVerifyLauncher.
 */
public final class WebankVerifier {
    private WebankVerifier() {
    }
}
