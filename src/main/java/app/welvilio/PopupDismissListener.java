/*
 * Adapts a Kotlin Boolean callback to a popup dismiss listener, which reports false on each
 * dismiss that no patch takes over.
 */
package app.welvilio;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PopupDismissListener implements PopupInterface.OnDismissListener {
    public final Function1<Boolean, Unit> callback;

    public PopupDismissListener(Function1<? super Boolean, Unit> callback) {
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final void onDismiss(@NotNull Popup popup, int reason) {
        if (PatchProxy.applyVoidObjectInt(PopupDismissListener.class, "1", this, popup, reason)) {
            return;
        }
        // The dismiss reason is dropped, so the callback gets false whatever caused the dismiss.
        // ClickCallbackListener sends true instead.
        this.callback.invoke(Boolean.FALSE);
    }
}
