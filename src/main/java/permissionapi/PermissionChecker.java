package permissionapi;

import android.app.Activity;
import android.content.Context;

import io.reactivex.Observable;

public interface PermissionChecker {
    Observable<Boolean> checkPermission(Context context, String permission);

    boolean hasPermission(Context context, String permission);

    Observable<KwaiPermission> requestPermission(Activity activity, String permission);

    Observable<KwaiPermission> requestPermissionWithRationale(Activity activity, String permission, boolean showRationale);

    void showPermissionToast(String text);

    Observable<PermissionDialogResult> showPermissionDialog(String title, String content, boolean showRationale);
}
