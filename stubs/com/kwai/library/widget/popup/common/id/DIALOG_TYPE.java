// Stand-in for the Kwai widget library's dialog type ids (com.kwai.library.widget.popup.common.id).
package com.kwai.library.widget.popup.common.id;

public enum DIALOG_TYPE {
    POPUP
}
