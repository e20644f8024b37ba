// Stands in for the Tencent location SDK's request; it only keeps its settings.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    public int requestLevel;
    public long interval;
    public boolean allowGPS;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }
}
