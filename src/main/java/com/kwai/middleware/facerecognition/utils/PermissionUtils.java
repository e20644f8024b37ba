/*
 * Shows a dialog that lists denied permissions, and opens the system or MIUI permission settings
 * page. The public varargs method checks each name and maps each denied one to a description
 * string. It removes duplicate descriptions, joins them with newlines and passes the text to the
 * private overload, which shows nothing when the text is empty. The settings helpers choose an
 * intent by ROM and version and start it from the given activity.
 */
package com.kwai.middleware.facerecognition.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.middleware.facerecognition.R;
import com.velbeno.utility.RomUtils;

import app.popup.dialog.PopupDialog;
import popup.PopupBuilders;

import androidx.core.content.PermissionChecker;

import java.util.HashSet;

import dialog.PermissionDialogListener;

import media.UriUtils;

public class PermissionUtils {

    public static void showPermissionDeniedDialog(Activity activity, String... permissionNames) {
        StringBuilder builder = new StringBuilder();
        // Tracks the string resources already added, so a shared description appears only once.
        HashSet<Integer> tipSet = new HashSet<>();

        for (String permissionName : permissionNames) {
            if (!hasPermission(activity, permissionName)) {
                // Maps a denied permission to its description string resource.
                int permissionRes = getPermissionResForDialog(permissionName);
                if (!tipSet.contains(permissionRes)) {
                    tipSet.add(permissionRes);
                    builder.append(activity.getResources().getString(permissionRes))
                            .append('\n');
                }
            }
        }

        // 去掉最后的换行符
        if (builder.length() != 0) {
            // Drops the trailing newline. For example, denied storage and camera permissions give
            // two lines with no newline at the end.
            builder.deleteCharAt(builder.length() - 1);
        }

        showPermissionDeniedDialog(activity, builder.toString());
    }

    private static void showPermissionDeniedDialog(Activity activity, String permissionText) {
        // When every listed permission is granted the text is empty, so no dialog is shown.
        if (TextUtils.isEmpty(permissionText)) {
            return;
        }

        PopupDialog.Builder builder = new PopupDialog.Builder(activity);
        builder.setContent(permissionText);
        builder.setPositiveText("\u786e\u5b9a");
        builder.setNegativeText("\u53d6\u6d88");
        // Only the positive button is given a listener here.
        builder.setPositiveListener(new PermissionDialogListener(activity));
        builder.setCancelable(true);
        PopupBuilders.create(builder).show(PopupInterface.DEFAULT_LISTENER);
    }

    private static boolean hasPermission(Activity activity, String permissionName) {
        // 未传递参数时视为没有权限
        if (TextUtils.isEmpty(permissionName)) {
            return false;
        }

        // PermissionChecker also reports denial through app-ops, not only the manifest grant.
        return PermissionChecker.checkSelfPermission(activity, permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    private static @StringRes int getPermissionResForDialog(String permission) {
        // Read and write storage share one description, so asking about both adds only one line to
        // the dialog.
        switch (permission) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return R.string.storage_permission_description;
            case Manifest.permission.CAMERA:
                return R.string.camera_permission_description;
        }
        return -1;
    }

    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI points the settings screen at this app's own details page.
        intent.setData(UriUtils.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static void openRomPermissionSettings(Activity activity) {
        // Devices that are not MIUI go straight to the standard app details page.
        if (!RomUtils.isMiui()) {
            openAppSettings(activity);
            return;
        }

        Intent intent = new Intent();
        // The NEW_TASK flag is set on every MIUI path, including the fallback.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String rom = RomUtils.getVersion();
        // MIUI V6 and V7 open a different security-center editor activity from V8 and V9. Any
        // other version falls back to the standard app details page.
        if ("V6".equals(rom) || "V7".equals(rom)) {
            intent.setAction("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            intent.putExtra("extra_pkgname", activity.getPackageName());
        } else if ("V8".equals(rom) || "V9".equals(rom)) {
            intent.setAction("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(UriUtils.fromParts("package", activity.getPackageName(), null));
        }

        activity.startActivity(intent);
    }

}
