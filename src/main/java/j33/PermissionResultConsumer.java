/*
 * Handles the result of a storage permission request: on grant it starts the dialog's download, on
 * denial it shows a denied tip built from the dialog's activity and a string resource.
 */
package j33;

import android.app.Activity;

import com.velbeno.gifshow.photo.download.widget.StoragePermissionHelper;
import com.velbeno.gifshow.util.PermissionUtils;

import app.rx.Consumer2;

import java.util.Objects;

public final class PermissionResultConsumer implements Consumer2 {
    public final StoragePermissionHelper helper;

    public PermissionResultConsumer(StoragePermissionHelper helper) {
        this.helper = helper;
    }

    @Override // app.rx.Consumer2
    public final void accept(Object obj) {
        StoragePermissionHelper helper = this.helper;
        // Unboxing throws NullPointerException if the emitted result is null.
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(helper);
        if (!bool.booleanValue()) {
            Activity activity = helper.dialog.activity;
            PermissionUtils.showPermissionDeniedTip(activity, activity.getString(2131773923));
            return;
        }
        helper.dialog.startDownload();
    }
}
