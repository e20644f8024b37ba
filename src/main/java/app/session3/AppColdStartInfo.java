/*
 * Carries a nullable cold-start flag and a nullable map of named Boolean launch flags for Gson;
 * WebViewSessionInfo's constructor fills its appColdStartInfo field from the Yoda config.
 */
package app.session3;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class AppColdStartInfo {

    @SerializedName("app_cold_start")
    @Nullable
    @JvmField
    public Boolean appColdStart;

    @SerializedName("app_launch_info")
    @Nullable
    @JvmField
    public Map<String, Boolean> appLaunchInfo;
}
