package com.velbeno.gifshow.share.factory;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.share5.ShareAction;
import app.share5.ShareHandler;

/**
 * Shows the share text of a channel before it goes out: confirming copies it and opens the channel's
 * app through the action, cancelling resets the action.
 */
public class TokenShareDialogFragment extends DialogFragment implements ShareHandler {
    public FragmentManager fragmentManager;
    public ShareAction action;
    public String shareText;

    public static TokenShareDialogFragment newInstance(FragmentManager fragmentManager) {
        TokenShareDialogFragment fragment = new TokenShareDialogFragment();
        fragment.fragmentManager = fragmentManager;
        return fragment;
    }

    @Override
    public void deliver(ShareAction action, String data) {
        this.action = action;
        this.shareText = data;
        show(fragmentManager, "TokenShareDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(shareText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (action != null) {
                        action.copyText(shareText);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (action != null) {
                        action.reset();
                    }
                })
                .create();
    }
}
