/*
 * Rx consumer that refreshes the presenter's page list whenever a value arrives, ignoring the
 * value itself; each emission triggers one refresh.
 */
package app.emotion.search;

import com.kwai.emotion.adapter.match.search.GifSearchPresenter;

import app.rx.Consumer2;

public final /* synthetic */ class SearchResultConsumer implements Consumer2 {
    public final GifSearchPresenter presenter;

    public /* synthetic */ SearchResultConsumer(GifSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object it) {
        this.presenter.pageList.refresh();
    }
}
