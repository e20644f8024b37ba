/*
 * Key listener that dismisses its FocusFragmentDialog when Back is released. Key-up of
 * KEYCODE_BACK consumes the event, and every other key or action returns false so it is not
 * consumed.
 */
package app.focus;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.matrix.dialog.focus.FocusFragmentDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class FocusDialogKeyListener implements DialogInterface.OnKeyListener {
    public final FocusFragmentDialog dialog;

    @Override
    public boolean onKey(@Nullable DialogInterface dialog, int keyCode, @NotNull KeyEvent event) {
        // A result other than the PatchProxyResult.class sentinel replaces the method. The
        // parameter named dialog shadows the field, so the dismissal below targets the captured
        // FocusFragmentDialog, not the DialogInterface passed in.
        Object onKeyBackPress = PatchProxy.applyObjectIntObject(FocusDialogKeyListener.class, "1", this, dialog, keyCode, event);
        if (onKeyBackPress != PatchProxyResult.class){
            return (Boolean)onKeyBackPress;
        }
        Intrinsics.checkNotNullParameter(event, "event");
        // Only ACTION_UP counts, so a Back press dismisses once rather than on both key-down and
        // key-up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            this.dialog.dismiss();
            return true;
        }

        return false;
    }

    public FocusDialogKeyListener(FocusFragmentDialog dialog) {
        this.dialog = dialog;
    }
}
