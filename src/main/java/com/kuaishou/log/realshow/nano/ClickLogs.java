package com.kuaishou.log.realshow.nano;

/**
 * Click logs of feed items.
 */
public final class ClickLogs {

    public static final class ClickFeed {
        public long photoId;
        public String expTag = "";
        public String interStidContainer = "";
        public String interStExParams = "";
    }
}
