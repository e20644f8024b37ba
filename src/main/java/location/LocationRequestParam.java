/*
 * Mutable request settings shared between a requester and its engine. The defaults ask for a
 * one-shot AMap fix with address lookup, and equality and hash cover all four fields.
 */
package location;

public final class LocationRequestParam {

    public boolean updateCache = true;
    public boolean onceLocation = true;
    public String sdkType = "amap";
    public boolean noReGeoCode = false;

    public String getSdkType() {
        return sdkType;
    }

    public boolean isNoReGeoCode() {
        return noReGeoCode;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    /**
     * Returns the defaults; callers then change the public fields.
     */
    public static LocationRequestParam create() {
        return new LocationRequestParam();
    }

    @Override
    public int hashCode() {
        // The hash follows mutable fields. An instance changed after being stored as a hash key
        // can no longer be found, and updateRequestParam changes fields in place.
        return androidx.core.util.ObjectsCompat.hash(this.updateCache, this.onceLocation, this.sdkType, this.noReGeoCode);
    }

    @Override
    public String toString() {
        return "KwaiLocationRequestParam{updateCache=" + this.updateCache + ", onceLocation=" + this.onceLocation + ", sdkType='" + this.sdkType + ", noReGeoCode=" + this.noReGeoCode + "\'}";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && LocationRequestParam.class == obj.getClass()) {
            LocationRequestParam param = (LocationRequestParam) obj;
            return this.updateCache == param.updateCache && this.onceLocation == param.onceLocation && androidx.core.util.ObjectsCompat.equals(this.sdkType, param.sdkType) && this.noReGeoCode == param.noReGeoCode;
        } else {
            return false;
        }
    }
}
