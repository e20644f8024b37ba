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
     * is ignored and false is always returned, so the dialog still handles the key itself.
     */
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Fragment fragment = container.mContentFragment;
        if (fragment instanceof DialogInterface.OnKeyListener) {
            ((DialogInterface.OnKeyListener) fragment).onKey(dialog, keyCode, event);
        }
        return false;
    }
}
