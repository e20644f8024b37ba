/*
 * Declares a nearby-feature service: nearby data as an Observable, binding a fragment to a
 * LocalDelegateType, location updates, messages, a visibility check, refreshing and presenter
 * creation.
 */
package app.photo.action;

import com.kwai.feature.api.social.nearby.LocalDelegateType;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import localdelegate.LocalDelegate;
import androidx.annotation.NonNull;
import io.reactivex.Observable;
import plugin3.Service2;

public interface NearbyActionHandler extends Service2 {
    Observable<Object> requestNearbyData(String param1, String param2);
    void bindNearbyFragment(@NonNull BaseFragment fragment, LocalDelegateType type);
    /**
     * Takes primitive doubles, so callers must always supply coordinates;
     * NearbyPageHandler.updateLocationState takes the same order of arguments but with boxed
     * Double, which can be null.
     */
    void updateLocation(double latitude, double longitude, String address, String city, String district, boolean flag1, boolean flag2, String tag1, String tag2);
    void showMessage(String message);
    boolean isNearbyVisible();
    void refreshNearby();
    PresenterV2 createNearbyPresenter(String tag);
    void onLocationChanged(String source, LocalDelegate delegate, int index, double latitude, double longitude, double lat2, double lng2);
}
