package netcore;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kuaishou.gifshow.network.freetraffic.model.FreeTrafficInfo;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Free-traffic (carrier data) service: asks for the free-traffic info of this SIM.
 */
public interface FreeTrafficApi {
    Observable<FreeTrafficInfo> request(Map<String, String> params, RequestTiming timing);

    Observable<FreeTrafficInfo> fetchCalveLioInfo(Map<String, String> params, RequestTiming timing);
}
