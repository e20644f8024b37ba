package login.auth.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final DialogFragment dialogFragment;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        boolean z;
        Fragment fragment = this.dialogFragment;
        if (i == 4 && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            // Back closes the host activity, not only the dialog. Returning true consumes the key.
            fragment.getActivity().finish();
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public DialogBackKeyListener(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }
}
