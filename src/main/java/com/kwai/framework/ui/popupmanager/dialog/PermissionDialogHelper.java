package com.kwai.framework.ui.popupmanager.dialog;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * Answers whether one runtime permission is granted; when it is not, asks the system for it and
 * answers false.
 */
public final class PermissionDialogHelper {
    private PermissionDialogHelper() {
    }

    public static Observable<Boolean> requestPermission(RxPermissions rxPermissions, Activity activity,
            String permission, boolean showRationale) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return Observable.just(true);
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 0);
        return Observable.just(false);
    }

    /** True when every permission is granted; else asks the system for the missing ones and answers false. */
    public static Observable<Boolean> requestPermissions(Activity activity, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) {
            ActivityCompat.requestPermissions(activity, permissions, 0);
        }
        return Observable.just(granted);
    }
}
