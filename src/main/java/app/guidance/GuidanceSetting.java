/*
 * Maps the JSON key buttonGuidance to the config that GuidanceConfigSaver stores.
 */
package app.guidance;

import com.google.gson.annotations.SerializedName;

public class GuidanceSetting {
    @SerializedName("buttonGuidance")
    public CollectGuidanceConfig mStartUpCollectConfig;
}
