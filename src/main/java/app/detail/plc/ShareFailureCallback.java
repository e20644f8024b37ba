/*
 * Callback for the share panel that shows a failure toast, using a resource id and a fixed
 * fallback text, only when the result code is -1. All other codes are ignored, and so is the
 * throwable.
 */
package app.detail.plc;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.sharehelper.ShareHelper;
import toast.ToastUtils;
import share.panel.ShareConfiguration;

public final class ShareFailureCallback implements ShareHelper.Callback {
    @Override
    public void onResult(@NotNull ShareConfiguration shareConfiguration, @Nullable Throwable th, int i) {
        if (PatchProxy.applyVoidObjectObjectInt(ShareFailureCallback.class, "1", this, shareConfiguration, th, i)) {
            return;
        }
        // conf must be non-null, otherwise the parameter check throws. The check runs only after
        // the patch hook has declined the call.
        Intrinsics.checkNotNullParameter(shareConfiguration, "conf");
        if (i == -1) {
            ToastUtils.show(2131821822, "\u5206\u4eab\u5931\u8d25");
        }
    }
}
