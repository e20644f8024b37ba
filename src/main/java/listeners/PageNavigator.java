package listeners;

import android.view.View;

import com.velbeno.gifshow.comment.common.CommentEmptyPresenter;

public final class PageNavigator implements View.OnClickListener {
    public final CommentEmptyPresenter presenter;

    public PageNavigator(CommentEmptyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.pageHelper.openEditor();
    }
}
