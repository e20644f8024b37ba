package com.velbeno.gifshow.share.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.kwai.ksquan.R;

import share.dialog.ShareDialogCallback;

/**
 * Tells the user that the video was saved and offers to open the share app (the
 * "DOWNLOAD_SHARE_TYPE" argument) to share it from there; the answer goes to callback.
 */
public class KwaiUploadShareDialog extends DialogFragment {
    /** Flags that all such dialogs are shown with; none are set. */
    public static int sFlags;

    public ShareDialogCallback callback;
    private boolean mAnswered;

    public void putIntArgument(String key, int value) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        args.putInt(key, value);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int type = getArguments() != null ? getArguments().getInt("DOWNLOAD_SHARE_TYPE", -1) : -1;
        int message = type == 3 || type == 4 ? R.string.share_download_dialog_message_qq
                : R.string.share_download_dialog_message_wechat;
        return new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(R.string.share_download_dialog_open, (dialog, which) -> {
                    mAnswered = true;
                    if (callback != null) {
                        callback.onConfirm(requireActivity());
                    }
                })
                .setNegativeButton(R.string.share_download_dialog_cancel, null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!mAnswered && callback != null) {
            mAnswered = true;
            callback.onCancel();
        }
    }
}
