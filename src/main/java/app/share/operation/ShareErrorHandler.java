/*
 * RxJava error consumer that shows a toast for a failed share. An error that implements
 * ToastProvider supplies its own text; if it does not, or its text is null, a string resource read
 * through the held activity is shown instead.
 */
package app.share.operation;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.kwai.robust.PatchProxy;

import toast.ToastUtils;
import org.jetbrains.annotations.NotNull;
import app.toast.ToastProvider;

public final class ShareErrorHandler implements Consumer {

    @NotNull
    public final Activity activity;

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Patch key 1 can handle the error itself, in which case no toast is shown.
        if (PatchProxy.applyVoidOneRefs(throwable, this, ShareErrorHandler.class, "1")) {
            return;
        }
        ToastProvider toastProvider = null;
        if (throwable instanceof ToastProvider) {
            toastProvider = (ToastProvider) throwable;
        }
        String msg = toastProvider == null ? null : toastProvider.getToast();
        // Covers both an error that is not a ToastProvider and one whose getToast() returns null.
        if (msg == null) {
            msg = this.activity.getString(2131773054);
            Intrinsics.checkNotNullExpressionValue(msg, "activity.getString(R.string.share_err)");
        }
        ToastUtils.show(2131821822, msg);
    }

    public ShareErrorHandler(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }
}
