package com.kuaishou.log.realshow.nano;

/**
 * The app's real-show logs (nano-proto style: public fields, empty strings by default).
 */
public final class RealShowLogs {

    public static final class RealShowFeed {
        public long photoId;
        public String expTag = "";
        public long showIndexPlusOne;
        public String interStExParams = "";
        public String interStidContainer = "";
    }
}
