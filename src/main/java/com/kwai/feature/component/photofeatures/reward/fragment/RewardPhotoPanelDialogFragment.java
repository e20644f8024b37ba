package com.kwai.feature.component.photofeatures.reward.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.reward.RewardPanelKeyListener;

import com.velbeno.gifshow.entity.QPhoto;

/**
 * The reward panel of a photo, shown as a dialog; its presenters read the photo it rewards.
 */
public class RewardPhotoPanelDialogFragment extends DialogFragment {
    public QPhoto photo;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new RewardPanelKeyListener(this));
        return dialog;
    }
}
