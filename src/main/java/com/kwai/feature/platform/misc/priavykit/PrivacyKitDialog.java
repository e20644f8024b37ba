package com.kwai.feature.platform.misc.priavykit;

import android.app.Activity;

import org.jetbrains.annotations.Nullable;

import privacydialog.PrivacyDialogCreator;

/**
 * The privacy kit's dialog handle, made by PrivacyDialogFactory for the activity it is shown over.
 * The activity may be null.
 */
public class PrivacyKitDialog implements PrivacyDialogCreator.Dialog {
    @Nullable
    public final Activity activity;

    public PrivacyKitDialog(@Nullable Activity activity) {
        this.activity = activity;
    }
}
