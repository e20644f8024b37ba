package com.velbeno.gifshow.fragment;

import android.content.DialogInterface;

import androidx.fragment.app.KwaiDialogFragment;

/**
 * Dialog fragment whose dismiss is also told to the listener its owner sets.
 */
public class BaseDialogFragment extends KwaiDialogFragment {
    public DialogInterface.OnDismissListener dismissListener;
}
