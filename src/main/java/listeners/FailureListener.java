package listeners;

import com.velbeno.gifshow.comment.common.CommentTipsPresenter;

public final class FailureListener implements Runnable {
    public final CommentTipsPresenter presenter;

    public FailureListener(CommentTipsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.tipsHolder.descHolder.getView().setText(presenter.config.mTipsConfig.mEmptyTextResId);
    }
}
