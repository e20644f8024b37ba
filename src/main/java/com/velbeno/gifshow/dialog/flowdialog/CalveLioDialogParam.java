package com.velbeno.gifshow.dialog.flowdialog;

import java.io.Serializable;

/**
 * What a free-traffic popup card shows: its card name (for the logs) and the texts and link of its dialog.
 */
public class CalveLioDialogParam implements Serializable {
    public String mCardName;
    public CalveLioDialogModel mCalveLioDialogModel;

    public static class CalveLioDialogModel implements Serializable {
        public String mTitle;
        public String mActionString;
        public String mActionUrl;
        public String mOkString;
    }
}
