/*
 * RxJava mapper that sends each parameter map through the FreeTrafficApi taken from the service
 * locator, passing the timing captured at construction, and returns what request gives back.
 */
package calvelio;

import io.reactivex.functions.Function;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import java.util.Map;

import netcore.FreeTrafficApi;
import plugin3.ServiceLocator;

public final class RequestDegradeMapper implements Function {
    public final RequestTiming timing;

    public RequestDegradeMapper(RequestTiming requestTiming) {
        this.timing = requestTiming;
    }

    @Override
    public final Object apply(Object obj) {
        RequestTiming requestTiming = this.timing;
        Map map = (Map) obj;
        return ((FreeTrafficApi) ServiceLocator.get(-1201286898)).request(map, requestTiming);
    }
}
