/*
 * Collects nearby page operations: a page entry for a paged list, clearing a cache, distance
 * detail and share panel screens, and a city list request. It also declares the same data,
 * fragment-binding, message, visibility, refresh and presenter methods as NearbyActionHandler.
 */
package app.photo.action;

import android.app.Activity;

import com.kwai.feature.api.social.nearby.LocalDelegateType;
import com.kwai.framework.model.common.Distance;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import pagestack.PageEntry;
import androidx.annotation.NonNull;
import io.reactivex.Observable;
import plugin3.Service2;
import paging.PagedList;
import listener.FailureListener;

public interface NearbyPageHandler extends Service2 {
    /**
     * This method and showSharePanel have the same signatures as the two in NearbyRouteHandler.
     */
    PageEntry getPageEntry(PagedList pagedList);
    void clearCache();
    void openDistanceDetail(Activity activity, String param1, String param2, Distance distance, String tag);
    void showSharePanel(Activity activity, FailureListener listener);
    Observable<Integer> requestCityList(boolean flag);
    Observable<Object> requestNearbyData(String param1, String param2);
    void bindNearbyFragment(@NonNull BaseFragment fragment, LocalDelegateType type);
    void showMessage(String message);
    boolean isNearbyVisible();
    void refreshNearby();
    PresenterV2 createNearbyPresenter(String tag);
    /**
     * Coordinates are boxed Double here, unlike NearbyActionHandler.updateLocation, so
     * implementers must cope with a null latitude or longitude.
     */
    void updateLocationState(Double latitude, Double longitude, String address, String city, String district, boolean flag1, boolean flag2, String tag1, String tag2);
}
