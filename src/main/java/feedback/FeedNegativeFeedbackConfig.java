/*
 * Holds the four negative-feedback sections that Gson fills from a config JSON object, each field
 * taken from the key in its SerializedName; a key absent from the JSON leaves its field null.
 */
package feedback;

import com.google.gson.annotations.SerializedName;
import com.kwai.component.photo.reduce.model.NegativeFeedbackConfig;
import com.velbeno.gifshow.model.config.FeedNegativeFeedback;

import livefeedback.LiveNegativeFeedbackConfig;

public final class FeedNegativeFeedbackConfig {
    @SerializedName("followPageNegativeFeedbackConfig")
    public FeedNegativeFeedback mFollowPageNegativeFeedback;

    @SerializedName("feedNegativeFeedback")
    public FeedNegativeFeedback mFeedNegativeFeedback;

    @SerializedName("negativeFeedback")
    public LiveNegativeFeedbackConfig mLiveAggregateNagativeFeedBackConfig;

    @SerializedName("negativeFeedbackConfigMap")
    public NegativeFeedbackConfig mNegativeFeedbackConfigMap;
}
