package rating;

import trigger.TriggerConfig;

/**
 * RatingEntityConfig receives this type and stores mRatingEntity as JSON.
 */
public class InAppReviewConfig {
    @ag.c_2("inAppReviewTriggers")
    public TriggerConfig mRatingEntity;
}
