package com.kwai.feature.component.photofeatures.reward.fragment;

import androidx.fragment.app.DialogFragment;

import com.velbeno.gifshow.entity.QPhoto;

/**
 * The reward panel of a photo, shown as a dialog; its presenters read the photo it rewards.
 */
public class RewardPhotoPanelDialogFragment extends DialogFragment {
    public QPhoto photo;
}
