// Stand-in for the Kwai widget library's dialog feature ids (com.kwai.library.widget.popup.common.id).
package com.kwai.library.widget.popup.common.id;

public enum DIALOG_FT {
    LIVE
}
