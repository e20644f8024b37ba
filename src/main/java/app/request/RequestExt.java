package app.request;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Reads the parameters of a request's body.
 */
public final class RequestExt {

    private RequestExt() {
    }

    /** The fields of a form body, by name; empty for any other body. */
    public static Map<String, String> getBodyParamMap(Request request) {
        Map<String, String> params = new LinkedHashMap<>();
        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                params.put(body.name(i), body.value(i));
            }
        }
        return params;
    }
}
