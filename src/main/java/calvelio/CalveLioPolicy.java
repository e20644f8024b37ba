/*
 * Declares the free-data operations that feed and network code rely on: whether a photo or photo
 * package may open or show, operator and network identity, SIM route lists, dialog display,
 * activation state and status, request timing records and degrade reports, and Observables that
 * fetch request parameters.
 */
package calvelio;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import android.app.Activity;
import android.content.Context;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;
import java.util.Map;

public interface CalveLioPolicy {
    boolean canOpenPhoto(QPhoto photo, Activity activity);

    boolean canShowForPackage(@NonNull ClientContent.PhotoPackage photoPackage, Activity activity);

    String getCarrierName();

    String getOperatorName();

    String getOperatorCode();

    String getNetworkKey();

    List<SimCardInfo> getRouteList(Context context);

    /**
     * Takes the network key and operator name as arguments, so callers resolve them first, for
     * example through getNetworkKey and getOperatorName.
     */
    boolean shouldShowCalveLio(GifshowActivity activity, BaseFeed feed, boolean isFree, String networkKey, String operatorName);

    boolean showCalveLioDialog(boolean isFree, Activity activity, BaseFeed feed);

    boolean isFreeFeed(BaseFeed feed);

    boolean isActive();

    boolean isCalveLioAvailable();

    void recordTiming(RequestTiming requestTiming);

    void clearTiming(RequestTiming requestTiming);

    void reportDegrade(long duration, RequestTiming requestTiming);

    Observable<Object> requestParams(Map<String, Object> params, RequestTiming requestTiming);

    Observable<Map<String, String>> fetchUnicomParams(RequestTiming requestTiming);

    int getStatus();

    @Deprecated
    String getLegacyFlowId();

}
