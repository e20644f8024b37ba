package com.velbeno.image.network;

/**
 * What one image download request cost, stage by stage, and how it ended. Times are
 * SystemClock.elapsedRealtime milliseconds; costs are differences of them; sizes are bytes.
 */
public class NetworkRequestInfo {
    public String mUrl;
    public String mRemoteIp;
    public String mProtocol;
    public String mRequestId;
    public String mContentType;
    public String mContentSubType;
    /** FetchStatus name of the outcome, set when the call ends or fails. */
    public String mStatus;
    /** Status name for the report; empty until one is set. */
    public String mDownloadStatus = "";
    public String mErrorMessage;
    public int mErrorCode;
    public int mHttpCode;
    public int mIpRetryCount;
    public long mContentLength;
    public long mReceivedSize;

    public long mRequestSubmitTime;
    public long mCallStart;
    public long mCallEnd;
    public long mDnsStart;
    public long mConnectStart;
    public long mRequestStart;
    public long mRequestEnd;
    public long mResponseStart;
    public long mResponseEnd;

    public long mQueueCost;
    public long mDnsCost;
    public long mConnectCost;
    public long mRequestCost;
    public long mWaitingResponseCost;
    public long mResponseCost;
    public long mReleaseCost;
    public long mNetworkCost;
}
