/*
 * Holds shared static settings: the current MatrixSettings, a ConfigStrategy defaulting to
 * DefaultHandler, and a fixed list of three target package names. isEnabled and flush both read
 * the settings and treat a null value as disabled or as nothing to flush.
 */
package matrix.wake;

import android.content.Context;

import java.util.List;

import com.google.gson.JsonObject;
import com.kwai.sdk.privacy.interceptors.PrivacyPackageManager;
import matrixapi.ConfigStrategy;
import matrixapi.FlushTask;
import matrixhandler.DefaultHandler;
import matrixservice.MatrixSettings;
import kotlin.collections.ArraysKt;

public final class MatrixConfig {
    public static final MatrixConfig INSTANCE = new MatrixConfig();
    public static MatrixSettings config;
    public static ConfigStrategy listener = new DefaultHandler();
    public static final List<String> targetPackages = ArraysKt.asList(new String[]{"com.smile.gifmaker", "com.kuaishou.nebula",
            "com.yuncheapp.android.pearl"});

    public static final MatrixSettings getConfig(MatrixConfig matrixConfig) {
        return config;
    }

    /**
     * Reports whether packageName is installed. On success the object is {"version_name":
     * <versionName>, "install": true}; any throw during the lookup yields {"install": false} with
     * no version entry.
     */
    public final JsonObject getInstallInfo(Context context, String packageName) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("version_name", PrivacyPackageManager.getPackageInfo(context.getPackageManager(), packageName, 0).versionName);
            jsonObject.addProperty("install", Boolean.TRUE);
            return jsonObject;
        } catch (Throwable th) {
            jsonObject.addProperty("install", Boolean.FALSE);
            return jsonObject;
        }
    }

    public final boolean isEnabled() {
        MatrixSettings settings = config;
        // A null config counts as disabled.
        return true == (settings == null ? false : settings.enabled);
    }

    public final void flush() {
        FlushTask flushTask;
        MatrixSettings settings = config;
        if (settings != null && (flushTask = settings.flushTask) != null) {
            flushTask.execute();
        }
    }
}
