/*
 * Builds ToastUtils instances for failure and success messages through one shared style id. Only
 * the failure path can be replaced by a patch.
 */
package app.usage;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import toast.ToastUtils;

public final class ToastFactory {
    @NotNull
    public static final ToastFactory INSTANCE = new ToastFactory();

    @NotNull
    public final ToastUtils createFailedToast(@NotNull CharSequence charSequence) {
        Object applyOneRefs = PatchProxy.applyOneRefs(charSequence, this, ToastFactory.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ToastUtils) applyOneRefs;
        }
        return ToastUtils.applyStyle(2131821822, charSequence);
    }

    @NotNull
    public final ToastUtils createSuccessToast(@NotNull CharSequence charSequence) {
        // Uses the same style resource as createFailedToast, so the two toasts differ only in
        // text.
        return ToastUtils.applyStyle(2131821822, charSequence);
    }
}
