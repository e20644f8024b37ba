/*
 * Gson model mapping the inAppReviewTriggers JSON key to a TriggerConfig.
 */
package rating;

import com.google.gson.annotations.SerializedName;

import trigger.TriggerConfig;

public class InAppReviewConfig {
    @SerializedName("inAppReviewTriggers")
    public TriggerConfig mRatingEntity;
}
