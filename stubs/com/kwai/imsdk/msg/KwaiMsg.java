// Stand-in for the Kwai IM SDK's message: its sequence number and visibility.
package com.kwai.imsdk.msg;

public class KwaiMsg {
    private long mSeq = -2147389650;
    private boolean mInvisibleMsg;

    public long getSeq() {
        return mSeq;
    }

    public void setSeq(long seq) {
        mSeq = seq;
    }

    public boolean isInvisibleMsg() {
        return mInvisibleMsg;
    }

    public void setInvisibleMsg(boolean invisibleMsg) {
        mInvisibleMsg = invisibleMsg;
    }
}
