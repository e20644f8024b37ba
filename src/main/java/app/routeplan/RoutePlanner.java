package app.routeplan;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

import api.RouteApi;

import route.model.BaseResponse;
import route.model.RoutePlanData;
import route.model.RouteListResponse;
import route.model.RouteRequest;

import app.net.sign.RetrofitManager;

import util.CollectionUtils;

public class RoutePlanner {

  /**
   * Must be assigned before the first getInstance call, because the constructor builds the service
   * from it.
   */
  public static com.velbeno.retrofit.RetrofitConfig retrofit;

  /**
   * Initialised on the first getInstance call, which creates the one shared planner.
   */
  public static class InstanceHolder { // lazy singleton
    public static final RoutePlanner instance = new RoutePlanner();
  }

  public static RoutePlanner getInstance() {
    return RoutePlanner.InstanceHolder.instance;
  }

  public final RouteApi routeService;

  public RoutePlanner() {
    routeService = RetrofitManager.createService(retrofit, RouteApi.class);
  }

  // Uses the requested departure time if set, otherwise the current time in seconds.
  public final long getDepartureTime(@NonNull RouteRequest request) {
    // Fractional seconds are dropped; for example, 1200.9 gives 1200.
    double departureTime = request.mDepartureTime;
    return departureTime > 0.0D ? (long)departureTime : System.currentTimeMillis() / 1000L;
  }

  public final boolean isInvalid(RouteRequest request) {
    // All five fields are required, and an empty biz or subBiz string counts as missing.
    return request == null || TextUtils.isEmpty(request.mBiz) || TextUtils.isEmpty(request.mSubBiz) || request.mOrigin == null || request.mDestination == null;
  }

  public final <T> void dispatchResult(@NonNull BaseResponse<T> baseResponse, RouteCallback<T> callback) {
    if (callback == null) {
      return;
    }
    
    // Only code 1 counts as success; any other code goes to onError together with the server
    // message.
    if (baseResponse.mCode == 1) {
      callback.onSuccess(baseResponse.getData());
    } else {
      callback.onError(baseResponse.getCode(), baseResponse.mErrorMsg);
    }

  }

  public final void applyPlanType(@NonNull RouteListResponse response, String type) {
    // Returns without changes on an empty list. Null items are skipped, and the others are updated
    // in place.
    if (CollectionUtils.isEmpty(response.getData())) {
      return;
    }
    Iterator routeListResponseIterator = response.getData().iterator();

    while(true) {
      RoutePlanData item;
      do {
        if (!routeListResponseIterator.hasNext()) {
          return;
        }

        item = (RoutePlanData)routeListResponseIterator.next();
      } while(item == null);

      item.setRoutePlanType(type);
    }
  }

  public final void requestRoutes(final String mode, @NonNull final RouteRequest request, final RouteCallback<List<RoutePlanData>> callback) {
    if (this.isInvalid(request)) {
      // An invalid request fails at once with -2 and is neither sent nor reported.
      callback.onError(-2, "INVALID_PARAM");
    } else {
      // Captured before the request is sent, so both handlers report the same start time.
      final long startTime = System.currentTimeMillis();
      final long departureTime = this.getDepartureTime(request);
      routeService.getRoutes(mode, request.mBiz, request.mSubBiz, departureTime, request.mOrigin.latitude, request.mOrigin.longitude, request.mDestination.latitude, request.mDestination.longitude).map(new RoutePlanTypeMapper(this, mode)).subscribe(new SingleRouteSuccessHandler(this, callback, request, startTime, departureTime), new SingleRouteErrorHandler(callback, request, startTime, departureTime));
    }
  }


}
