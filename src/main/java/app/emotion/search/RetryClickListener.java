/*
 * Click handler that retries by refreshing the status presenter's page list on every click; the
 * clicked view itself is not used.
 */
package app.emotion.search;

import android.view.View;

import com.kwai.emotion.adapter.match.search.GifSearchStatusPresenter;

public final /* synthetic */ class RetryClickListener implements View.OnClickListener {

    public final GifSearchStatusPresenter presenter;

    public /* synthetic */ RetryClickListener(GifSearchStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.pageList.refresh();
    }
}
