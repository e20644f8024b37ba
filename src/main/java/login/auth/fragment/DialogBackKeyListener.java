/*
 * Makes the back key on a DialogFragment's dialog finish the host activity instead of being left
 * to the dialog, and reports the key as consumed when it does so.
 */
package login.auth.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final DialogFragment dialogFragment;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        boolean consumed;
        Fragment fragment = this.dialogFragment;
        // onKey sees both key down and key up. After the first back event finishes the activity,
        // isFinishing is true, so the next event returns false and default dialog handling
        // applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            fragment.getActivity().finish();
            consumed = true;
        } else {
            consumed = false;
        }
        return consumed;
    }

    public DialogBackKeyListener(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }
}
