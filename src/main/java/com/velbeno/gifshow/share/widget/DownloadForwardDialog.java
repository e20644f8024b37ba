package com.velbeno.gifshow.share.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.kwai.framework.model.user.User;
import com.kwai.ksquan.R;

import java.util.HashMap;
import java.util.Map;

import share.dialog.ShareDialogCallback;

/**
 * Shown once a downloaded video is saved: offers to share it from the app of the share type
 * ("DOWNLOAD_SHARE_TYPE"), titled with the author's name when "SHOW_PROFILE" asks for it; the answer
 * goes to mListener. The photo ("KEY_PHOTO"), its author ("USER") and the similar photos found
 * ("KEY_SIMILAR_PHOTOS", null when none) are kept as object arguments.
 */
public class DownloadForwardDialog extends DialogFragment {
    /** The share type when none is given: a WeChat friend. */
    public static final int DEFAULT_TYPE = 1;

    public ShareDialogCallback mListener;
    private final Map<String, Object> mObjectArguments = new HashMap<>();
    private boolean mAnswered;

    public void setObjectArgument(String key, Object value) {
        mObjectArguments.put(key, value);
    }

    public void setIntArgument(String key, int value) {
        arguments().putInt(key, value);
    }

    public void setBooleanArgument(String key, boolean value) {
        arguments().putBoolean(key, value);
    }

    private Bundle arguments() {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        return args;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = arguments();
        int type = args.getInt("DOWNLOAD_SHARE_TYPE", DEFAULT_TYPE);
        int message = type == 3 || type == 4 ? R.string.share_download_dialog_message_qq
                : R.string.share_download_dialog_message_wechat;
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(R.string.share_download_dialog_open, (dialog, which) -> {
                    mAnswered = true;
                    if (mListener != null) {
                        mListener.onConfirm(requireActivity());
                    }
                })
                .setNegativeButton(R.string.share_download_dialog_cancel, null);
        Object user = mObjectArguments.get("USER");
        if (args.getBoolean("SHOW_PROFILE") && user instanceof User) {
            builder.setTitle(((User) user).getName());
        }
        return builder.create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!mAnswered && mListener != null) {
            mAnswered = true;
            mListener.onCancel();
        }
    }
}
