package com.velbeno.gifshow.photo.download.widget;

import com.kwai.framework.ui.popupmanager.dialog.PermissionDialogHelper;

import io.reactivex.internal.functions.Functions;
import j33.PermissionResultConsumer;

/**
 * Asks for storage before the dialog saves pictures; PermissionResultConsumer starts the download
 * when it is granted and tells the user when it is not.
 */
public class StoragePermissionHelper {
    public final DownloadPicDialog dialog;

    public StoragePermissionHelper(DownloadPicDialog dialog) {
        this.dialog = dialog;
    }

    public void requestAndDownload() {
        PermissionDialogHelper.requestPermissions(dialog.activity, "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(new PermissionResultConsumer(this), Functions.emptyConsumer());
    }
}
