package com.velbeno.gifshow.fragment;

import android.app.Dialog;

import app.base2.ValueTransformer;

/**
 * Applies the container's outside-touch setting to its dialog.
 */
public final class DialogSettingsApplier implements ValueTransformer.Action<Dialog> {
    public final DialogContainerFragment container;

    public DialogSettingsApplier(DialogContainerFragment container) {
        this.container = container;
    }

    @Override
    public void apply(Dialog dialog) {
        dialog.setCanceledOnTouchOutside(container.mCanceledOnTouchOutside);
    }
}
