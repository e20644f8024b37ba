// Stands in for the AMap location SDK's result: a located fix (a platform Location) or an error code and its text.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public final int errorCode;
    public final String errorInfo;

    public AMapLocation(Location location) {
        super(location);
        this.errorCode = 0;
        this.errorInfo = "success";
    }

    public AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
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
