package com.kwai.framework.ui.popupmanager.dialog;

import android.app.Activity;

import io.reactivex.Observable;

/**
 * Asks for a runtime permission on behalf of a screen; the title and message resources name the
 * rationale that goes with the request.
 */
public final class PermissionDialogs {
    private PermissionDialogs() {
    }

    /** True when the permission is granted; else asks the system for it and answers false. */
    public static Observable<Boolean> requestPermission(Activity activity, int titleRes, int messageRes,
            String permission) {
        return PermissionDialogHelper.requestPermissions(activity, permission);
    }
}
