/*
 * Declares one factory method that builds a PresenterChain for a feed card from its item
 * parameters, root view and card style.
 */
package app.feedcard;

import androidx.annotation.NonNull;

import android.view.View;

import com.kwai.component.feedstaggercard.PhotoItemViewParam;
import com.kwai.component.feedstaggercard.model.CardStyle;

public interface CardPresenterFactory {
    PresenterChain createPresenterChain(@NonNull PhotoItemViewParam photoItemViewParam, @NonNull View view, @NonNull CardStyle cardStyle);
}
