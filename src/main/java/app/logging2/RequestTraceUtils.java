/*
 * Builds a trace string from an OkHttp request's encoded path, a trace key given by the caller and
 * the request's X-REQUESTID header. The public method wraps the private builder, so any Throwable
 * yields an empty string instead of being thrown.
 */
package app.logging2;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

public final class RequestTraceUtils {

    /**
     * Returns an empty string when the request carries no request id or building the url fails.
     */
    @NotNull
    public static final String buildTraceUrl(@NotNull Request request, @NotNull String traceKey) {
        try {
            return composeTraceUrl(request, traceKey);
        } catch (Throwable th) {
            return "";
        }
    }

    private static final String composeTraceUrl(Request request, String traceKey) {
        String header = request.header("X-REQUESTID");
        if (header == null) {
            return "";
        }
        // For path /feed/list, key k1 and header 42 the result is
        // /feed/list?trace=k1&sequenceId=42; the key and the header are appended without URL
        // encoding.
        StringBuilder sb = new StringBuilder();
        sb.append(request.url().encodedPath());
        sb.append("?trace=");
        sb.append(traceKey);
        sb.append("&sequenceId=");
        sb.append(header);
        return sb.toString();
    }
}
