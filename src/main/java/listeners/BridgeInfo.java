package listeners;

import android.view.View;

import com.velbeno.gifshow.comment.common.CommentTipsPresenter;

import util.ViewUtils;

public final class BridgeInfo implements View.OnClickListener {
    public final CommentTipsPresenter presenter;

    public BridgeInfo(CommentTipsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.setVisibility(View.GONE, presenter.foldView);
        presenter.fragment.getPageList().loadNext();
    }
}
