/*
 * Builds flat JSON event payloads for config requests, control requests, and per-package success
 * or failure outcomes, and hands each one to the listener held by MatrixManager. Every report
 * method creates a fresh JsonObject and fills it with the caller's values plus a fixed SDK code
 * and name pair. Most fields use "unknown" when a value is absent, and each payload goes out under
 * a fixed event name. Most events go through report$default, but the passive-success event goes
 * through reportImmediately with a weight of 1.0f. The shared singleton holds no state, so the
 * methods can be called in any order.
 */
package app.matrix.report;

import android.content.Context;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.velvara.AppEnvironment2;
import app.info.ReportInfo;
import com.google.gson.JsonObject;
import app.lazy2.Result2;
import kotlin.ResultKt;
import app.listener.ReportListener;
import activeinfo.ActiveInfo;
import wa2.BridgeModuleManager;
import pkgmodel.PkgModel;

public final class MatrixReporter {

    /**
     * Shared instance; it has no fields, so concurrent callers share nothing through it.
     */
    public static final MatrixReporter instance = new MatrixReporter();

    public final void startMatrix() {
        // Any Throwable from fetching or starting the listener is swallowed, so a failing listener
        // cannot break the caller.
        try {
            matrix.wake.MatrixManager.INSTANCE.getListener().start();
        } catch (Throwable t) {
            // errors are ignored
        }
    }

    /**
     * Sends result and errorMsg exactly as given, with no "unknown" substitution, unlike
     * reportRequestControl.
     */
    public final void reportRequestConfig(@Nullable Context context, @NotNull String result, @NotNull String errorMsg) {
        JsonObject params = new JsonObject();
        params.addProperty("result", result);
        params.addProperty("error_msg", errorMsg);
        // The same code and name pair is repeated in every report method; change all copies
        // together so events stay consistent.
        params.addProperty("sdk_version_code", "20002");
        params.addProperty("sdk_version_name", "2.0.2");
        // The mask 8 marks the fourth argument as defaulted for the Kotlin default-argument
        // helper, so the listener's declared default replaces the 0.0f placeholder.
        ReportListener.DefaultImpls.report$default(matrix.wake.MatrixManager.INSTANCE.getListener(), context, "MATRIX_REQUEST_CONFIG_V2", params, 0.0f, 8, null);
    }

    public final void reportRequestControl(@Nullable Context context, @NotNull String result, @Nullable String errorMsg) {
        JsonObject params = new JsonObject();
        params.addProperty("result", result);
        // Both null and empty messages become "unknown"; for example errorMsg "" is sent as
        // error_msg "unknown".
        if (errorMsg == null || errorMsg.length() == 0) {
            params.addProperty("error_msg", "unknown");
        } else {
            params.addProperty("error_msg", errorMsg);
        }
        params.addProperty("sdk_version_code", "20002");
        params.addProperty("sdk_version_name", "2.0.2");
        ReportListener.DefaultImpls.report$default(matrix.wake.MatrixManager.INSTANCE.getListener(), context, "MATRIX_REQUEST_CONTROL", params, 0.0f, 8, null);
    }

    /**
     * pkg, mode and uri all come from reportInfo, so a null reportInfo yields "unknown" for all
     * three. extra_info is attached as a nested object only when it is non-null; otherwise the key
     * is absent.
     */
    public final void reportSuccessSub(@Nullable Context context, @NotNull String sessionId, @Nullable ReportInfo reportInfo, @Nullable JsonObject extraInfo) {
        JsonObject params = new JsonObject();
        String pkg = reportInfo != null ? reportInfo.getPkg() : null;
        if (pkg == null) {
            pkg = "unknown";
        }
        params.addProperty("pkg", pkg);
        params.addProperty("session_id", sessionId);
        params.addProperty("sdk_version_code", "20002");
        params.addProperty("sdk_version_name", "2.0.2");
        // Epoch milliseconds at send time, stored as a decimal string rather than a JSON number.
        params.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        if (extraInfo != null) {
            params.add("extra_info", extraInfo);
        }
        String mode = reportInfo != null ? reportInfo.getMode() : null;
        if (mode == null) {
            mode = "unknown";
        }
        params.addProperty("mode", mode);
        String uri = reportInfo != null ? reportInfo.getUri() : null;
        if (uri == null) {
            uri = "unknown";
        }
        params.addProperty("uri", uri);
        ReportListener.DefaultImpls.report$default(matrix.wake.MatrixManager.INSTANCE.getListener(), context, "MATRIX_DO_SUCCESS_SUB_V2", params, 0.0f, 8, null);
    }

    /**
     * Unlike reportSuccessSub, pkg comes from pkgModel, while mode and uri come from element, and
     * both are required. mode goes through String.valueOf, so it is never replaced by "unknown".
     */
    public final void reportSuccessMain(@Nullable Context context, @NotNull String sessionId, @Nullable JsonObject extraInfo, @NotNull PkgModel pkgModel, @NotNull BridgeModuleManager element) {
        JsonObject params = new JsonObject();
        String pkg = pkgModel.getPkg();
        if (pkg == null) {
            pkg = "unknown";
        }
        params.addProperty("pkg", pkg);
        params.addProperty("session_id", sessionId);
        params.addProperty("sdk_version_code", "20002");
        params.addProperty("sdk_version_name", "2.0.2");
        params.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        if (extraInfo != null) {
            params.add("extra_info", extraInfo);
        }
        params.addProperty("mode", String.valueOf(element.getMode()));
        // Only a null URI is replaced, so an empty URI is sent as "". The failure methods also
        // treat an empty URI as "unknown".
        String uri = element.getUri();
        if (uri == null) {
            uri = "unknown";
        }
        params.addProperty("uri", uri);
        ReportListener.DefaultImpls.report$default(matrix.wake.MatrixManager.INSTANCE.getListener(), context, "MATRIX_DO_SUCCESS_MAIN_V2", params, 0.0f, 8, null);
    }

    /**
     * Builds the same payload as reportSuccessMain but sends it under the sub success event, the
     * same name reportSuccessSub uses.
     */
    public final void reportSuccessSubElement(@Nullable Context context, @NotNull String sessionId, @Nullable JsonObject extraInfo, @NotNull PkgModel pkgModel, @NotNull BridgeModuleManager element) {
        JsonObject params = new JsonObject();
        String pkg = pkgModel.getPkg();
        if (pkg == null) {
            pkg = "unknown";
        }
        params.addProperty("pkg", pkg);
        params.addProperty("session_id", sessionId);
        params.addProperty("sdk_version_code", "20002");
        params.addProperty("sdk_version_name", "2.0.2");
        params.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        if (extraInfo != null) {
            params.add("extra_info", extraInfo);
        }
        params.addProperty("mode", String.valueOf(element.getMode()));
        String uri = element.getUri();
        if (uri == null) {
            uri = "unknown";
        }
        params.addProperty("uri", uri);
        ReportListener.DefaultImpls.report$default(matrix.wake.MatrixManager.INSTANCE.getListener(), context, "MATRIX_DO_SUCCESS_SUB_V2", params, 0.0f, 8, null);
    }

    /**
     * This is the only failure method that accepts a nullable sessionId. error_type and error_msg
     * are appended after the shared fields.
     */
    public final void reportFailedSub(@Nullable Context context, @Nullable String sessionId, @Nullable ReportInfo reportInfo, @Nullable JsonObject extraInfo, @NotNull String errorType, @NotNull String errorMsg) {
        JsonObject params = new JsonObject();
        String pkg = reportInfo != null ? reportInfo.getPkg() : null;
        if (pkg == null) {
            pkg = "unknown";
        }
        params.addProperty("pkg", pkg);
        // Null and empty are both mapped to "unknown", so session_id is never empty.
        if (sessionId == null || sessionId.length() == 0) {
            params.addProperty("session_id", "unknown");
        } else {
            params.addProperty("session_id", sessionId);
        }
        params.addProperty("sdk_version_code", "20002");
        params.addProperty("sdk_version_name", "2.0.2");
        params.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        if (extraInfo != null) {
            params.add("extra_info", extraInfo);
        }
        String mode = reportInfo != null ? reportInfo.getMode() : null;
        if (mode == null) {
            mode = "unknown";
        }
        params.addProperty("mode", mode);
        String uri = reportInfo != null ? reportInfo.getUri() : null;
        if (uri == null) {
            uri = "unknown";
        }
        params.addProperty("uri", uri);
        params.addProperty("error_type", errorType);
        params.addProperty("error_msg", errorMsg);
        ReportListener.DefaultImpls.report$default(matrix.wake.MatrixManager.INSTANCE.getListener(), context, "MATRIX_DO_FAILED_SUB_V2", params, 0.0f, 8, null);
    }

    /**
     * pkgModel and element may both be null. A null element sets both mode and uri to "unknown",
     * instead of mode coming from getMode.
     */
    public final void reportFailedMain(@Nullable Context context, @NotNull String sessionId, @Nullable JsonObject extraInfo, @Nullable PkgModel pkgModel, @Nullable BridgeModuleManager element, @NotNull String errorType, @NotNull String errorMsg) {
        JsonObject params = new JsonObject();
        String pkg = pkgModel != null ? pkgModel.getPkg() : null;
        if (pkg == null) {
            pkg = "unknown";
        }
        params.addProperty("pkg", pkg);
        params.addProperty("session_id", sessionId);
        params.addProperty("sdk_version_code", "20002");
        params.addProperty("sdk_version_name", "2.0.2");
        params.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        if (extraInfo != null) {
            params.add("extra_info", extraInfo);
        }
        if (element != null) {
            params.addProperty("mode", String.valueOf(element.getMode()));
            String uriFromElement = element.getUri();
            // A null or empty URI becomes "unknown"; for example "" gives uri "unknown". Otherwise
            // getUri is read a second time for the stored value.
            if (uriFromElement == null || uriFromElement.length() == 0) {
                params.addProperty("uri", "unknown");
            } else {
                params.addProperty("uri", element.getUri());
            }
        } else {
            params.addProperty("mode", "unknown");
            params.addProperty("uri", "unknown");
        }
        params.addProperty("error_type", errorType);
        params.addProperty("error_msg", errorMsg);
        ReportListener.DefaultImpls.report$default(matrix.wake.MatrixManager.INSTANCE.getListener(), context, "MATRIX_DO_FAILED_MAIN_V2", params, 0.0f, 8, null);
    }

    /**
     * Same payload rules as reportFailedMain; only the event name differs, which is the sub
     * failure event.
     */
    public final void reportFailedSubElement(@Nullable Context context, @NotNull String sessionId, @Nullable JsonObject extraInfo, @Nullable PkgModel pkgModel, @Nullable BridgeModuleManager element, @NotNull String errorType, @NotNull String errorMsg) {
        JsonObject params = new JsonObject();
        String pkg = pkgModel != null ? pkgModel.getPkg() : null;
        if (pkg == null) {
            pkg = "unknown";
        }
        params.addProperty("pkg", pkg);
        params.addProperty("session_id", sessionId);
        params.addProperty("sdk_version_code", "20002");
        params.addProperty("sdk_version_name", "2.0.2");
        params.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        if (extraInfo != null) {
            params.add("extra_info", extraInfo);
        }
        if (element != null) {
            params.addProperty("mode", String.valueOf(element.getMode()));
            String uriFromElement = element.getUri();
            if (uriFromElement == null || uriFromElement.length() == 0) {
                params.addProperty("uri", "unknown");
            } else {
                params.addProperty("uri", element.getUri());
            }
        } else {
            params.addProperty("mode", "unknown");
            params.addProperty("uri", "unknown");
        }
        params.addProperty("error_type", errorType);
        params.addProperty("error_msg", errorMsg);
        ReportListener.DefaultImpls.report$default(matrix.wake.MatrixManager.INSTANCE.getListener(), context, "MATRIX_DO_FAILED_SUB_V2", params, 0.0f, 8, null);
    }

    /**
     * Takes plain values instead of model objects. isOnly is sent as "1" or "0", and the int mode
     * as its decimal string.
     */
    public final void reportPassiveSuccess(@Nullable Context context, @Nullable String pkg, @Nullable String sessionId, boolean isOnly, int mode, @Nullable String uri, @NotNull Map<String, ActiveInfo> activeInfoMap) {
        JsonObject params = new JsonObject();
        params.addProperty("pkg", pkg != null ? pkg : "unknown");
        params.addProperty("session_id", sessionId != null ? sessionId : "unknown");
        params.addProperty("sdk_version_code", "20002");
        params.addProperty("sdk_version_name", "2.0.2");
        params.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        params.addProperty("is_only", isOnly ? String.valueOf(1) : String.valueOf(0));
        params.addProperty("mode", String.valueOf(mode));
        params.addProperty("uri", uri != null ? uri : "unknown");
        // Serialising activeInfoMap with the shared Gson is wrapped in a Result2, so a Gson
        // failure cannot abort the report.
        Object result;
        try {
            Result2.Companion companion = Result2.Companion;
            result = Result2.constructor_impl(AppEnvironment2.instance.getGson().toJson(activeInfoMap));
        } catch (Throwable e$iv) {
            Result2.Companion companion = Result2.Companion;
            result = Result2.constructor_impl(ResultKt.createFailure(e$iv));
        }
        // On a serialisation failure, active_info_array is an empty string; otherwise it is the
        // JSON text of the map, for example "{}" for an empty map.
        params.addProperty("active_info_array", (String) (Result2.exceptionOrNull_impl(result) != null ? "" : result));
        // Sent through reportImmediately with an explicit 1.0f, not through the default path the
        // other methods use.
        matrix.wake.MatrixManager.INSTANCE.getListener().reportImmediately(context, "MATRIX_SUCCESS_PASSIVE_SUB_V2", params, 1.0f);
    }
}
