package listeners;

import com.velbeno.gifshow.comment.common.CommentTipsPresenter;

public final class ExpConfigManager implements Runnable {
    public final CommentTipsPresenter presenter;

    public ExpConfigManager(CommentTipsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.tipsHolder.imageHolder.getView().setImageResource(presenter.config.mTipsConfig.mEmptyRes);
    }
}
