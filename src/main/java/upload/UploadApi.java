package upload;

/**
 * Retrofit service of the upload host; UploadService creates it with a client of long timeouts.
 */
public interface UploadApi {
}
