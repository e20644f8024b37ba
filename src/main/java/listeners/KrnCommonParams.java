package listeners;

import com.velbeno.gifshow.comment.common.CommentTipsPresenter;

import app.base2.DimensionUtils;

public final class KrnCommonParams implements Runnable {
    public final CommentTipsPresenter presenter;

    public KrnCommonParams(CommentTipsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.tipsHolder.descHolder.getView().setText(DimensionUtils.getString(2131770565));
    }
}
