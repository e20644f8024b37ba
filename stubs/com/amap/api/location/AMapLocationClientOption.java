// Stands in for the AMap location SDK's request options; it only keeps them.
package com.amap.api.location;

public class AMapLocationClientOption {
    public boolean needAddress;
    public boolean wifiScan;
    public boolean onceLocation;
    public long interval;

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setWifiScan(boolean wifiScan) {
        this.wifiScan = wifiScan;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }
}
