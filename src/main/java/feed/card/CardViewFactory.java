/*
 * Factory contract that builds a CardView inside a parent ViewGroup at a list position, given a
 * PhotoItemViewFactory, item view parameters and a card style.
 */
package feed.card;

import android.view.ViewGroup;

import com.kwai.component.feedstaggercard.PhotoItemViewParam;
import com.kwai.component.feedstaggercard.model.CardStyle;

import detail.binding.CardView;

import app.feedcard.PhotoItemViewFactory;

public interface CardViewFactory {
    CardView createCard(
            PhotoItemViewFactory factory,
            ViewGroup parent,
            int position,
            PhotoItemViewParam param,
            CardStyle cardStyle
    );
}
