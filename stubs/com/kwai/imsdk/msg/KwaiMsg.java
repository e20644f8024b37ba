// Stand-in for the Kwai IM SDK's message: its sequence number and visibility.
package com.kwai.imsdk.msg;

public class KwaiMsg {
    private long mSeq;
    private boolean mInvisibleMsg;

    public long getSeq() {
        return mSeq;
    }

    public boolean isInvisibleMsg() {
        return mInvisibleMsg;
    }
}
