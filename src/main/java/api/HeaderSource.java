package api;

import androidx.annotation.NonNull;

import java.util.Map;

import okhttp3.Request;

/**
 * Supplies the headers of an API request: the business header keys, the static, default and common
 * headers, and the per-request headers written into the given maps.
 */
public interface HeaderSource {
    @NonNull
    Map<String, String> getHeaderKeys();

    /**
     * Adds the static headers into the caller's map.
     */
    void addStaticHeaders(@NonNull Map<String, String> map);

    @NonNull
    Map<String, String> getDefaultHeaders();

    @NonNull
    Map<String, String> getCommonHeaders();

    /**
     * Writes the request's headers into the two maps and answers a string for the caller.
     */
    String applyHeaders(Request request, Map<String, String> map, Map<String, String> map2);
}
