// Stand-in for the Kwai fragment library's KwaiDialogFragment, a DialogFragment base of its dialogs.
package androidx.fragment.app;

public class KwaiDialogFragment extends DialogFragment {
    public boolean mApplyCustomStyle;
}
