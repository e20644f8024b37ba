package com.kuaishou.growth.privacy.dialog.helper;

/**
 * Holds the helper whose warning dialog the website link belongs to.
 */
public class PrivacyDialogController {
    public final PrivacyDialogHelper dialogHelper;

    public PrivacyDialogController(PrivacyDialogHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
    }
}
