/*
 * Runnable that shows a load-success message; a variant of 2 selects the full-version V8 text, any
 * other value the fallback-version text.
 */
package zalnedex;

import com.kwai.robust.PatchProxy;

import toast.ServiceMessages;

import appcontext.AppContextHolder;

public final class LoadSuccessToast implements Runnable {
    public final int variant;

    public LoadSuccessToast(int variant) {
        this.variant = variant;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, LoadSuccessToast.class, "1")) { return; }
        ServiceMessages.show(AppContextHolder.getApplication(), this.variant == 2 ? "TK完整版V8加载成功" : "TK兜底版V8加载成功", 1);
    }
}
