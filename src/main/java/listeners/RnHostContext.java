package listeners;

import com.velbeno.gifshow.comment.common.CommentTipsPresenter;

public final class RnHostContext implements Runnable {
    public final CommentTipsPresenter presenter;

    public RnHostContext(CommentTipsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.tipsHolder.viewHolder.getView().setTranslationY(presenter.config.mTipsConfig.mEmptyViewTranslationY);
    }
}
