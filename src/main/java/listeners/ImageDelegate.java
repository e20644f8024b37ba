package listeners;

import com.velbeno.gifshow.comment.common.CommentTipsPresenter;

public final class ImageDelegate implements Runnable {
    public final CommentTipsPresenter presenter;

    public ImageDelegate(CommentTipsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.tipsHolder.subDescHolder.getView().setText(presenter.config.mTipsConfig.mEmptySubTextResId);
    }
}
