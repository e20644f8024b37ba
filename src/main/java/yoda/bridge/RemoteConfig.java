package yoda.bridge;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Bridge settings delivered by the server: per host, the rules of the commands it may call.
 */
public final class RemoteConfig {
    @Nullable
    @SerializedName("immunityRuleMap")
    public Map<String, List<String>> immunityRuleMap;
}
