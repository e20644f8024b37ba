/*
 * Checks an upload source's URI list against UploadUriUtils.isValid.
 */
package ba1;

import java.util.List;

import k91.UploadUriUtils;

public final class UploadUriChecker {

  /**
   * Returns false at the first invalid URI; an empty list gives true.
   */
  public static boolean allUploadUrisValid(UploadMessageSource source) {
    List<String> uris = source.getUploadKsUriList();
    for (String uri : uris) {
      if (!UploadUriUtils.isValid(uri)) {
        return false;
      }
    }
    return true;
  }
}
