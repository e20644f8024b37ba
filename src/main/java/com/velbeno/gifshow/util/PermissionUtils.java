package com.velbeno.gifshow.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public class PermissionUtils {

    public static boolean hasPermission(Context context, String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void openPermissionSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void handleLegacyRomRequest(Activity activity) {
        // below API 23 permissions are granted at install time, so there is nothing to request
    }

    public static void showPermissionDeniedTip(Activity activity, String tip) {
        Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
    }

    public static Observable<Permission> requestPermission(RxPermissions rxPermissions, Activity activity, String permission, boolean showRationale) {
        if (hasPermission(activity, permission)) {
            return Observable.just(new Permission(permission, true));
        }
        return rxPermissions.requestEach(permission);
    }
}
