package location;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;

/**
 * Turns the Tencent manager's callbacks into LocationCallback calls; error 0 is a located result.
 */
public abstract class TencentLocationListenerBase implements LocationCallback, TencentLocationListener {

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        if (error == 0 && location != null) {
            onLocateSuccess(new LocationResult());
        } else {
            onLocateFailed(error, reason, "");
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
        onLocateStatusUpdate(name, status, desc);
    }
}
