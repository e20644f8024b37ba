package listeners;

import android.view.View;

import com.velbeno.gifshow.comment.common.CommentEmptyPresenter;

import util.ViewUtils;

public final class GeneralOptions implements View.OnClickListener {
    public final CommentEmptyPresenter presenter;

    public GeneralOptions(CommentEmptyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.setVisibility(View.GONE, presenter.foldView);
        presenter.fragment.getPageList().loadNext();
    }
}
