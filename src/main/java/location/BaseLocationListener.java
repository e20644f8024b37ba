package location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/**
 * Turns the AMap client's results into LocationCallback calls; error code 0 is a located result.
 */
public abstract class BaseLocationListener implements LocationCallback, AMapLocationListener {

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null && location.getErrorCode() == 0) {
            LocationResult result = new LocationResult();
            result.mLatitude = location.getLatitude();
            result.mLongitude = location.getLongitude();
            onLocateSuccess(result);
        } else {
            onLocateFailed(location == null ? -1 : location.getErrorCode(), location == null ? "" : location.getErrorInfo(), "");
        }
    }
}
