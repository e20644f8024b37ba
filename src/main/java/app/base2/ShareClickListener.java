/*
 * Click listener that sends a message and closes its dialog.
 */
package app.base2;

import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineScope;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.view.View;

import java.util.Objects;

import toast.ToastUtils;

public final class ShareClickListener implements View.OnClickListener {
    public final String message;
    public final AlertDialog dialog;

    public ShareClickListener(String message, AlertDialog dialog) {
        this.message = message;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        DefaultInstanceHolder holder = DefaultInstanceHolder.INSTANCE;
        Resources resources = DimensionUtils.res();
        Objects.requireNonNull(holder);
        // sends the message in the background on its own coroutine scope
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ReportThrowableJob(resources, this.message, scope, null));
        // The toast appears and the dialog closes immediately, without waiting for the job to
        // finish.
        ToastUtils.show(2131821824, "已发送", 0);
        dialog.dismiss();
    }
}
