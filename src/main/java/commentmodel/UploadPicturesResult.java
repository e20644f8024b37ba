package commentmodel;

/**
 * The answer of /rest/n/comment/uploadPictures.
 */
public class UploadPicturesResult {
}
