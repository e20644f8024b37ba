package app.fragment.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.velbeno.gifshow.fragment.DialogContainerFragment;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final DialogContainerFragment container;

    public DialogKeyListener(DialogContainerFragment container) {
        this.container = container;
    }

    /**
     * Forwards the key to the content fragment when that fragment is an OnKeyListener. Its result
     * is returned, so the dialog handles the key itself only when the fragment does not consume it.
     */
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Fragment fragment = container.mContentFragment;
        if (fragment instanceof DialogInterface.OnKeyListener) {
            return ((DialogInterface.OnKeyListener) fragment).onKey(dialog, keyCode, event);
        }
        return false;
    }
}
