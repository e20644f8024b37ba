// Stand-in for the RxPermissions library (no registry serves it): requestEach answers each permission's current
// grant state for the activity, since no system request dialog runs here.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        Permission[] results = new Permission[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = activity.checkSelfPermission(permissions[i]) == PackageManager.PERMISSION_GRANTED;
            results[i] = new Permission(permissions[i], granted, !granted && activity.shouldShowRequestPermissionRationale(permissions[i]));
        }
        return Observable.fromArray(results);
    }
}
