/*
 * Session hook that turns share outcomes into toasts. A success shows nothing. A failure is
 * toasted only when the throwable supplies its own toast text or is an IOException. An error on a
 * panel item is silenced for the IM and SMS channels, the "moment" target, forward cancellations
 * and two specific server error codes. Any other item error is toasted with the throwable's own
 * text or a generic share-error string.
 */
package app.share.operation;

import com.kwai.robust.PatchProxy;
import com.kwai.sharelib.exception.ForwardCancelException;
import com.velbeno.retrofit.model.KwaiException;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import share.panel.ActionUri;
import share.panel.ShareConfiguration;
import share.panel.SessionResourceModule;
import share.panel.ShareSdk;
import app.toast.ToastProvider;
import panel.PanelConfig;
import model.ShareEventData;
import toast.ToastUtils;

public class ShareErrorHandler2 implements SessionResourceModule {

    @Override
    public void onShareSucceeded(@NotNull ShareConfiguration shareConfiguration, @NotNull PanelConfig.ItemInfo itemInfo) {
        if (PatchProxy.applyVoidTwoRefs(shareConfiguration, itemInfo, this, ShareErrorHandler2.class, "1")) {
            return;
        }
        // Success needs no toast, so apart from the patch hook only the arguments are
        // null-checked.
        Intrinsics.checkNotNullParameter(shareConfiguration, "conf");
        Intrinsics.checkNotNullParameter(itemInfo, "element");
    }


    @Override
    public void onShareFailed(@NotNull ShareConfiguration shareConfiguration, @NotNull Throwable th) {
        if (PatchProxy.applyVoidTwoRefs(shareConfiguration, th, this, ShareErrorHandler2.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(shareConfiguration, "conf");
        Intrinsics.checkNotNullParameter(th, "it");
        // A throwable that implements ToastProvider carries its own message, which takes
        // precedence over the type checks below.
        ToastProvider toastException = th instanceof ToastProvider ? (ToastProvider) th : null;


        if (toastException != null) {
            ToastUtils.ToastBuilder textDialogBuilder = ToastUtils.newBuilder();

            String text = toastException.getToast();
            // A null toast falls back to a fixed string resource. An empty toast is shown as it
            // is, unlike in onShareError, which also replaces empty text.
            if (text == null) {
                text = ShareSdk.INSTANCE.getAppContext().getString(2131769383);

                Intrinsics.checkNotNullExpressionValue(text, "KsShareApi.context.getSt\u2026ring.network_unavailable)");
            }
            textDialogBuilder.setText(text);
            textDialogBuilder.setDuration(0);
            textDialogBuilder.setCancelable(true);
            ToastUtils.show(2131821822, textDialogBuilder);


        } else if (th instanceof IOException) {
            // An IOException without its own text gets the same fallback resource as the
            // null-toast case. Any other throwable produces no toast.
            ToastUtils.showMessage(2131821822, 2131769383);
        }
    }


    @Override
    public void onShareError(@NotNull ShareConfiguration shareConfiguration, @NotNull PanelConfig.ItemInfo itemInfo, @NotNull Throwable th) {
        if (PatchProxy.applyVoidThreeRefs(shareConfiguration, itemInfo, th, this, ShareErrorHandler2.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(shareConfiguration, "conf");
        Intrinsics.checkNotNullParameter(itemInfo, "element");
        Intrinsics.checkNotNullParameter(th, "it");
        ShareEventData data = shareConfiguration.getShareStyle();
        ShareEventData.ShareObject mShareAnyData;


        // The channel is read through a null-safe chain, and any missing link yields null. Null
        // matches neither "IM" nor "SMS", so the checks fall through to the next step.
        if (Intrinsics.areEqual(data == null || (mShareAnyData = data.mShareAnyData) == null ? null : mShareAnyData.mShareChannel, "IM")) {
            return;
        }
        ShareEventData data2 = shareConfiguration.getShareStyle();
        ShareEventData.ShareObject mShareAnyData2;


        if (Intrinsics.areEqual(data2 == null || (mShareAnyData2 = data2.mShareAnyData) == null ? null : mShareAnyData2.mShareChannel, "SMS")) {
            return;
        }

        ActionUri actionUri = shareConfiguration.getOperationHandler();

        // Uses the same null-safe pattern on the target of the operation handler.
        if (Intrinsics.areEqual(actionUri != null ? actionUri.getTarget() : null, "moment")) {
            return;
        }
        // Cancellations from either exception package end without a toast.
        if ((th instanceof ForwardCancelException) || (th instanceof com.velbeno.gifshow.share.exception.ForwardCancelException)) {
            return;


        }
        if (th instanceof ToastProvider) {
            CharSequence toast = ((ToastProvider) th).getToast();
            CharSequence tmp;
            if (toast != null) {
                // Empty text counts as absent. For example, a toast of "" becomes the generic
                // share-error string.
                tmp = toast.length() > 0 ? toast : null;
                if (tmp == null) {
                    tmp = ShareSdk.INSTANCE.getAppContext().getString(2131773054);
                    Intrinsics.checkNotNullExpressionValue(tmp, "KsShareApi.context.getString(R.string.share_err)");
                }

            } else {
                tmp = ShareSdk.INSTANCE.getAppContext().getString(2131773054);
                Intrinsics.checkNotNullExpressionValue(tmp, "KsShareApi.context.getString(R.string.share_err)");
            }
            ToastUtils.showText(2131821822, tmp);

        } else {
            // Error codes 50000 and 50001 return silently. Any other code, and any throwable that
            // is neither a ToastProvider nor a KwaiException, reaches the generic message.
            if (th instanceof KwaiException) {
                int errorCode = ((KwaiException) th).getErrorCode();
                if (errorCode != 50000) {
                    if (errorCode == 50001) {
                        return;
                    }
                } else {
                    return;
                }
            }
            ToastUtils.showMessage(2131821822, 2131773054);
        }
    }

}
