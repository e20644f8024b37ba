package app.photo;

import com.kwai.feature.component.photofeatures.reward.model.response.RewardPanelInfoResponse;

import io.reactivex.functions.Function;

/**
 * True when the text is one of the preset messages of a coin level.
 */
public final class MessageKeywordFilter implements Function<RewardPanelInfoResponse.KsCoinLevel, Boolean> {
    public final String text;

    public MessageKeywordFilter(String text) {
        this.text = text;
    }

    @Override
    public Boolean apply(RewardPanelInfoResponse.KsCoinLevel level) {
        return level.mMessage != null && level.mMessage.contains(text);
    }
}
