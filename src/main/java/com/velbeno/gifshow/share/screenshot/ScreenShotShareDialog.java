package com.velbeno.gifshow.share.screenshot;

import androidx.fragment.app.DialogFragment;

/**
 * Small dialog offered after a screenshot; a click on it takes the user to sharing the screenshot.
 */
public class ScreenShotShareDialog extends DialogFragment {
    public static boolean sShowing;
    public boolean handled;

    public void handleClick() {
        this.handled = true;
        dismissAllowingStateLoss();
    }
}
