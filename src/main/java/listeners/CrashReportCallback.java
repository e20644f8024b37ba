package listeners;

import com.velbeno.gifshow.comment.common.CommentTipsPresenter;

import paging.LoadListener;

/**
 * Brings the list footer up to date after each load of the comment page list.
 */
public final class CrashReportCallback implements LoadListener {
    public final CommentTipsPresenter presenter;

    public CrashReportCallback(CommentTipsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinishLoading(boolean firstPage, boolean fromLocal) {
        presenter.updateState();
    }
}
