package ui.binder;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

/** Binds a modal's content to its dismissal: the back key on the content dismisses the modal. */
public final class ModalBinder {
    public void bind(ViewGroup content, Function0 dismiss) {
        content.setFocusableInTouchMode(true);
        content.requestFocus();
        content.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss.invoke();
                }
                return true;
            }
        });
    }
}
