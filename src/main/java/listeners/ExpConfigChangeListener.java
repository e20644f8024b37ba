package listeners;

import com.velbeno.gifshow.comment.common.CommentEmptyPresenter;

import paging.LoadListener;

/**
 * Brings the list footer up to date after each load of the comment page list.
 */
public final class ExpConfigChangeListener implements LoadListener {
    public final CommentEmptyPresenter presenter;

    public ExpConfigChangeListener(CommentEmptyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinishLoading(boolean firstPage, boolean fromLocal) {
        presenter.updateState();
    }
}
