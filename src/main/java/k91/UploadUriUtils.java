package k91;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Tells whether a message's upload uri is one the upload gave back: the file messages hold a
 * local "file" uri from preProcessBeforeUpload until setUploadUri replaces it.
 */
public final class UploadUriUtils {
  public static boolean isValid(String uri) {
    return !TextUtils.isEmpty(uri) && !"file".equals(Uri.parse(uri).getScheme());
  }
}
