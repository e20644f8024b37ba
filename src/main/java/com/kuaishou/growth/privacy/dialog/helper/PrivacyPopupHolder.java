package com.kuaishou.growth.privacy.dialog.helper;

import com.kwai.library.widget.popup.common.Popup;

/**
 * Holds the privacy popup that is showing, so that consent given elsewhere can dismiss it.
 */
public class PrivacyPopupHolder {
    public Popup popupController;
}
