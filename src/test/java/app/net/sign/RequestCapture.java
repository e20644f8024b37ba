package app.net.sign;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import plugin3.ServiceLocator;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Test helper: the served Retrofit APIs built while it is installed hand each call to it instead of sending it.
 * It records the request and answers with the given body (or completes empty when there is none).
 */
public final class RequestCapture extends CallAdapter.Factory {

    public final List<Request> sent = new ArrayList<>();
    private final Object answer;
    private final int[] serviceIds;

    private RequestCapture(Object answer, int[] serviceIds) {
        this.answer = answer;
        this.serviceIds = serviceIds;
    }

    /** Drops the served instances of the given API ids, so that they are built again through this capture. */
    public static RequestCapture install(Object answer, int... serviceIds) {
        RequestCapture capture = new RequestCapture(answer, serviceIds);
        capture.dropServices();
        AdapterHolder.factory = capture;
        return capture;
    }

    public void uninstall() {
        AdapterHolder.factory = null;
        dropServices();
    }

    private void dropServices() {
        for (int id : serviceIds) {
            ServiceLocator.registry.instances.remove(id);
        }
    }

    /** The form fields of a captured request, by name. */
    public static Map<String, String> fields(Request request) {
        Map<String, String> fields = new HashMap<>();
        FormBody body = (FormBody) request.body();
        for (int i = 0; i < body.size(); i++) {
            fields.put(body.name(i), body.value(i));
        }
        return fields;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return getParameterUpperBound(0, (ParameterizedType) returnType);
            }

            @Override
            public Object adapt(Call<Object> call) {
                sent.add(call.request());
                return answer == null ? Observable.empty() : Observable.just(answer);
            }
        };
    }
}
