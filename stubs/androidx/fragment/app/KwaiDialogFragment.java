// Stand-in for the Kwai fragment library's KwaiDialogFragment, a DialogFragment base of its dialogs.
package androidx.fragment.app;

import android.content.DialogInterface;

public class KwaiDialogFragment extends DialogFragment {
    public boolean mApplyCustomStyle;
    public DialogInterface.OnDismissListener mDismissListener;

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        mDismissListener = listener;
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mDismissListener != null) {
            mDismissListener.onDismiss(dialog);
        }
    }
}
