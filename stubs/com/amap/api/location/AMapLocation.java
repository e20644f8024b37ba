// Stands in for the AMap location SDK's result: only the error code and its text.
package com.amap.api.location;

public class AMapLocation {
    public final int errorCode;
    public final String errorInfo;

    public AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
