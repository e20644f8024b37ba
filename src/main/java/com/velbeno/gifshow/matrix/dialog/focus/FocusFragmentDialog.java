package com.velbeno.gifshow.matrix.dialog.focus;

import androidx.fragment.app.DialogFragment;

public class FocusFragmentDialog extends DialogFragment {
}
