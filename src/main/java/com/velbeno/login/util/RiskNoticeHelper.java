package com.velbeno.login.util;

/**
 * Risk notice shown before a login goes on: the notice text with its bold ranges, and the
 * listener told whether the user confirmed or what failed.
 */
public class RiskNoticeHelper {

    public interface Listener {
        void onConfirm(boolean confirmed);

        void onError(Throwable error);
    }

    public static class Notice {
        public String mContent;
        public int[][] mTextBoldRanges;
    }

    public final Notice notice;
    public Listener listener;

    public RiskNoticeHelper(Notice notice, Listener listener) {
        this.notice = notice;
        this.listener = listener;
    }
}
