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
}
