/*
 * Receives a permission request's cancel, dismiss, and per-permission grant or deny results.
 */
package app.callback8;

public interface PermissionListener {
  void onCancel();

  void onDismiss();

  void onPermissionGranted(String permission);

  void onPermissionDenied(String permission);
}
