package params;

import androidx.annotation.NonNull;

import java.util.Map;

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
}
