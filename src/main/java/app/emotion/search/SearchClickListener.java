/*
 * Forwards a click on a search result to the presenter's action listener, passing the current
 * keyword, the emotion, its position and the clicked view.
 */
package app.emotion.search;

import android.view.View;

import com.kwai.emotion.adapter.match.search.SearchItemPresenter;

public final /* synthetic */ class SearchClickListener implements View.OnClickListener {

    public final SearchItemPresenter owner;

    public /* synthetic */ SearchClickListener(SearchItemPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        SearchItemPresenter presenter = this.owner;

        EmotionActionListener listener = presenter.listener;
        // With no listener set, the click is dropped.
        if (listener != null) {
            listener.onEmotionClick(presenter.keyword.get(), presenter.emotionInfo, presenter.position, it);
        }
    }
}
