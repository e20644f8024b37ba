package app.feedcard;

import android.view.View;

import com.kwai.component.feedstaggercard.PhotoItemViewParam;
import com.kwai.component.feedstaggercard.model.CardStyle;

public interface CardPresenterFactory {
    /**
     * Builds the presenter chain for one card from its params, view and style.
     */
    PresenterChain createPresenterChain(@f0.a_2 PhotoItemViewParam photoItemViewParam, @f0.a_2 View view, @f0.a_2 CardStyle cardStyle);
}
