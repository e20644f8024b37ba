package app.bridge7;

/** Callback for the result from requesting permissions through
 * {@link PermissionHost#requestPermissions2(String[], int, PermissionResultCallback)}.
 *
 * @param requestCode The request code passed with the permission request.
 * @param permissions The requested permissions.
 * @param grantResults The grant results for the corresponding permissions
 *     which is either {@link android.content.pm.PackageManager#PERMISSION_GRANTED}
 *     or {@link android.content.pm.PackageManager#PERMISSION_DENIED}.
 *
 * @return True if the result was handled.
 */
public interface PermissionResultCallback {

  /**
   * Arrays are parallel: grantResults[i] is the result for permissions[i]. Return false to report
   * the result as unhandled.
   */
  boolean onRequestPermissionsResult(int requestCode, String[] permissions,
                                     int[] grantResults);
}
