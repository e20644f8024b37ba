package app.hostevent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Data class for host report configuration
 */
public final class HostReportConfig {
    public int allowedCount;
    public int disallowedCount;

    @NotNull
    public String hostKey;

    @NotNull
    public String sceneKey;

    @NotNull
    public String tokenKey;

    @NotNull
    public String cntKey;

    @NotNull
    public String isAllowedKey;

    /**
     * Bit 1 of mask resets allowedCount and bit 2 resets disallowedCount, so the no-argument
     * constructor's mask 3 starts both at zero.
     */
    public HostReportConfig(int allowedCount, int disallowedCount, int mask, DefaultConstructorMarker marker) {
        if ((mask & 1) != 0) {
            allowedCount = 0;
        }
        if ((mask & 2) != 0) {
            disallowedCount = 0;
        }
        // When a patch handles construction it returns true and none of these fields is assigned
        // here.
        if (!PatchProxy.applyVoidIntInt(HostReportConfig.class, "1", this, allowedCount, disallowedCount)) {
            this.allowedCount = allowedCount;
            this.disallowedCount = disallowedCount;
            this.hostKey = "host";
            this.sceneKey = "scene";
            this.tokenKey = "token";
            this.cntKey = "cnt";
            this.isAllowedKey = "isAllowed";
        }
    }

    public HostReportConfig() {
        this(0, 0, 3, null);
    }


    /**
     * Build host allowed event JSON.
     * 
     * @param host The host to report.
     * @return JSON object or null if the count is zero.
     */
    @Nullable
    public final JsonObject buildHostAllowedEvent(@NotNull String host) {
        Object applyOneRefs = PatchProxy.applyOneRefs(host, this, HostReportConfig.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (JsonObject) applyOneRefs;
        }
        // Counters are read, not reset, so repeated calls report the running total, e.g. cnt 3
        // after three recordCheck(true) calls.
        if (allowedCount == 0) return null;
        JsonObject json = new JsonObject();
        json.addProperty(hostKey, host);
        json.addProperty(cntKey, allowedCount);
        json.addProperty(isAllowedKey, (Boolean) true);
        return json;

    }

    /**
     * Build host disallowed event JSON.
     * 
     * @param host The host to report.
     * @return JSON object or null if the count is zero.
     */
    @Nullable
    public final JsonObject buildHostDisallowedEvent(@NotNull String host) {
        Object applyOneRefs = PatchProxy.applyOneRefs(host, this, HostReportConfig.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (JsonObject) applyOneRefs;
        }
        // Same counter rule as the allowed event, with isAllowed false.
        if (disallowedCount == 0) return null;
        JsonObject json = new JsonObject();
        json.addProperty(hostKey, host);
        json.addProperty(cntKey, disallowedCount);
        json.addProperty(isAllowedKey, (Boolean) false);
        return json;

    }

    /**
     * Record a check result
     * 
     * @param isAllowed Whether the host is allowed
     */
    public final void recordCheck(boolean isAllowed) {
        // Counters only grow here; nothing in this class lowers them apart from the constructor.
        if (isAllowed) {
            allowedCount++;
        } else {
            disallowedCount++;
        }
    }

    /**
     * Build allowed event JSON.
     * 
     * @param scene The scene identifier.
     * @param token The token.
     * @param host The host to report.
     * @return JSON object or null if the count is zero.
     */
    @Nullable
    public final JsonObject buildAllowedEvent(@NotNull String scene, @NotNull String token, @NotNull String host) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(scene, token, host, this, HostReportConfig.class, "4");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (JsonObject) applyThreeRefs;
        }
        // Gated on the same allowedCount as buildHostAllowedEvent, so scene and token do not get
        // separate counts.
        if (allowedCount == 0) return null;
        JsonObject json = new JsonObject();
        json.addProperty(sceneKey, scene);
        json.addProperty(tokenKey, token);
        json.addProperty(hostKey, host);
        json.addProperty(isAllowedKey, (Boolean) true);
        json.addProperty(cntKey, allowedCount);
        return json;

    }

    /**
     * Build disallowed event JSON.
     * 
     * @param scene The scene identifier.
     * @param token The token.
     * @param host The host to report.
     * @return JSON object or null if the count is zero.
     */
    @Nullable
    public final JsonObject buildDisallowedEvent(@NotNull String scene, @NotNull String token, @NotNull String host) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(scene, token, host, this, HostReportConfig.class, "5");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (JsonObject) applyThreeRefs;
        }
        if (disallowedCount == 0) return null;
        JsonObject json = new JsonObject();
        json.addProperty(sceneKey, scene);
        json.addProperty(tokenKey, token);
        json.addProperty(hostKey, host);
        json.addProperty(isAllowedKey, (Boolean) false);
        json.addProperty(cntKey, disallowedCount);
        return json;

    }
}
