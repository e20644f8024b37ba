package location;

import android.content.Context;

/**
 * One location SDK behind the requester: starts, restarts and stops locating and reports to T.
 */
public interface LocationEngine<T extends LocationCallback> {

    Context getContext();

    void init(Context context);

    String getSdkType();

    void setCallback(LocationReporter callback);

    boolean isRequesting();

    void setRequesting(boolean requesting);

    void startLocation(boolean onceLocation, boolean noReGeoCode, T listener);

    void restartLocation(boolean onceLocation, boolean noReGeoCode);

    void retryLocation();

    void stopLocation();
}
