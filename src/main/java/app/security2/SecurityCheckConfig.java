/*
 * Carries a security check outcome as three nullable fields mapped to the JSON keys check_result,
 * match_xss and encode_type. Instances built in code come from the shared Builder. The
 * one-argument create and the default-argument helper both end in the three-argument create, which
 * fills a fresh object.
 */
package app.security2;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SecurityCheckConfig {

    @SerializedName("check_result")
    @JvmField
    @Nullable
    public Boolean result;

    @SerializedName("match_xss")
    @JvmField
    @Nullable
    public String matchXss;

    @SerializedName("encode_type")
    @JvmField
    @Nullable
    public String encodeType;

    /**
     * Builder has no fields, so this one shared instance can serve every caller.
     */
    public static final Builder builder = new Builder();

    public static final class Builder {
        // Default-argument entry point: both optional values fall back to null.
        public static SecurityCheckConfig createDefault$default(Builder builder, boolean result, String matchXss, String encodeType, int mask, Object marker) {
            // The mask marks which optional values were omitted. The marker argument is ignored.
            if ((mask & 2) != 0) {
                matchXss = null;
            }
            // Example: mask 6 sets bits 2 and 4, so both strings become null and the call behaves
            // like create(result).
            if ((mask & 4) != 0) {
                encodeType = null;
            }
            return builder.create(result, matchXss, encodeType);
        }

        @JvmStatic
        @NotNull
        public final SecurityCheckConfig create(boolean result, @Nullable String matchXss, @Nullable String encodeType) {
            // If PatchProxy returns anything but the PatchProxyResult.class sentinel, that object
            // is cast and returned instead of building a new config.
            Object applyBooleanObjectObject = PatchProxy.applyBooleanObjectObject(Builder.class, "1", this, result, matchXss, encodeType);
            if (applyBooleanObjectObject != PatchProxyResult.class) {
                return (SecurityCheckConfig) applyBooleanObjectObject;
            }
            SecurityCheckConfig securityCheckConfig = new SecurityCheckConfig();
            // The boolean argument is boxed into the field, so a config built here never has a
            // null result, unlike one filled from JSON.
            securityCheckConfig.result = result;
            securityCheckConfig.matchXss = matchXss;
            securityCheckConfig.encodeType = encodeType;
            return securityCheckConfig;
        }

        @NotNull
        public final SecurityCheckConfig create(boolean result) {
            return create(result, null, null);
        }

        public Builder() {
        }
    }
}
