package faceverify.model;

import java.io.Serializable;

public class RealNameResult implements Serializable {

    public static final long serialVersionUID = 1L;

    public String mOrderNo;
    public int mResult;
    public String mType;
    public String mSign;
    public String mLiveRate;
    public String mSimilarity;
    public String mErrorDomain;
    public String mErrorDesc;
    public String mErrorCode;
    public String mErrorMessage;
    public String mErrorDetail;
    public String mSdkVersion;

    public RealNameResult(int result, String type, String orderNo, String sign, String liveRate, String similarity, String sdkVersion) {
        mResult = result;
        mType = type;
        mOrderNo = orderNo;
        mSign = sign;
        mLiveRate = liveRate;
        mSimilarity = similarity;
        mSdkVersion = sdkVersion;
    }

    public RealNameResult(String orderNo, int result, String type, String errorDomain, String errorDesc, String errorCode, String errorMessage, String errorDetail, String sdkVersion) {
        mOrderNo = orderNo;
        mResult = result;
        mType = type;
        mErrorDomain = errorDomain;
        mErrorDesc = errorDesc;
        mErrorCode = errorCode;
        mErrorMessage = errorMessage;
        mErrorDetail = errorDetail;
        mSdkVersion = sdkVersion;
    }
}
