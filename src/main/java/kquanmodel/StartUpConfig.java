package kquanmodel;

import java.io.Serializable;

/**
 * The start-up config the server sends: the home popup to show, if any.
 */
public class StartUpConfig implements Serializable {
    public PopupInfo mPopupInfo;

    public static class PopupInfo implements Serializable {
        public String mPopupId;
        public String mTitle;
        public String mMessage;
        public String mConfirm;
        public String mCancel;
        public String mJumpUrl;
        public boolean mDisableCancel;
        public long mPopupIntervalS;
    }
}
