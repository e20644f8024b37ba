package app.bridge7;

/**
 * A delegate interface for activities that need to request runtime permissions.
 */
public interface PermissionHost {

  /**
   * Checks whether the given process and user have been granted the permission.
   *
   * @param permission the permission to check
   * @param pid the process ID to check
   * @param uid the user ID to check
   * @return the grant state of the permission
   */
  int checkPermission(String permission, int pid, int uid);

  /**
   * Check if the given permission is granted.
   *
   * @param permission the permission to check
   * @return {@code PackageManager.PERMISSION_GRANTED}, if the permission is granted,
   * {@code PackageManager.PERMISSION_DENIED}, otherwise.
   */
  int checkSelfPermission(String permission);

  /**
   * Gets whether you should show UI with rationale for requesting a permission.
   * You should do this only if you do not have the permission and the context in
   * which the permission is requested does not clearly communicate to the user
   * what would be the benefit from granting this permission.
   *
   * @param permission A permission your app wants to request.
   *
   * @see android.content.pm.PackageManager#PERMISSION_GRANTED
   * @see android.content.pm.PackageManager#PERMISSION_DENIED
   */
  boolean shouldShowRequestPermissionRationale(String permission);

  /**
   * Requests the given permissions; the result is passed to the listener.
   */
  void requestPermissions2(String[] permissions, int requestCode,
                           PermissionResultCallback listener);
}
