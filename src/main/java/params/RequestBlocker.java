package params;

import androidx.annotation.NonNull;

import java.util.Map;

import okhttp3.Request;

/** Adds params to a request's headers and cookie; this base adds none. */
public class RequestBlocker {
    @NonNull
    public Map<String, String> addHeaders(@NonNull Map<String, String> map) {
        return map;
    }

    @NonNull
    public Map<String, String> addCookieParams(@NonNull Map<String, String> map) {
        return map;
    }

    @NonNull
    public Map<String, String> addCommonParams(@NonNull Map<String, String> map) {
        return map;
    }

    @NonNull
    public Map<String, String> addDefaultParams(@NonNull Map<String, String> map) {
        return map;
    }

    /** Signs a request from its URL params and body params; this base signs nothing. */
    @NonNull
    public Map<String, String> addSignature(@NonNull Request request, @NonNull Map<String, String> urlParams, @NonNull Map<String, String> bodyParams) {
        return bodyParams;
    }
}
