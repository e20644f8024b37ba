/*
 * Adapts a Kotlin Boolean callback to a popup dialog button listener, so each click that no patch
 * takes over invokes the callback with true.
 */
package app.welvilio;

import android.view.View;

import com.kwai.robust.PatchProxy;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickCallbackListener implements ButtonClickListener {
    public final Function1<Boolean, Unit> callback;

    public ClickCallbackListener(Function1<? super Boolean, Unit> callback) {
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final void onClick(@NotNull PopupDialog popupDialog, @NotNull View view) {
        if (PatchProxy.applyVoidTwoRefs(popupDialog, view, this, ClickCallbackListener.class, "1")) {
            return;
        }
        // The dialog and view are not passed on, so the callback learns only that a click
        // happened.
        this.callback.invoke(Boolean.TRUE);
    }
}
