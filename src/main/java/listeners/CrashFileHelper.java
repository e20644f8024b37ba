package listeners;

import android.view.View;

import com.velbeno.gifshow.comment.common.CommentTipsPresenter;

public final class CrashFileHelper implements View.OnClickListener {
    public final CommentTipsPresenter presenter;

    public CrashFileHelper(CommentTipsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.pageHelper.openEditor();
    }
}
