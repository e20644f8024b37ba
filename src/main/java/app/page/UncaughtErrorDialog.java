/*
 * Runnable that shows the given error's full stack trace in a cancelable alert on the given
 * activity, with a fixed title and an Ok button handled by ErrorDialogClickListener.
 */
package app.page;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.kwai.framework.initmodule.ErrorDialogClickListener;
import com.kwai.framework.initmodule.RxJavaErrorHandlerInitModule;

public final class UncaughtErrorDialog implements Runnable {
    public final Activity activity;
    public final Throwable error;

    public UncaughtErrorDialog(Activity activity, Throwable error) {
        this.activity = activity;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Activity activity = this.activity;
        Throwable error = this.error;
        int state = RxJavaErrorHandlerInitModule.state;
        // No dialog is built for an activity that is already finishing.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity).setTitle("未处理异常(文件日志中可以看完整栈)").setMessage(Log.getStackTraceString(error)).setPositiveButton("Ok", ErrorDialogClickListener.INSTANCE).setCancelable(true).create().show();
    }
}
