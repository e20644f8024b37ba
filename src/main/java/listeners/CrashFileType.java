package listeners;

import android.view.View;

import com.velbeno.gifshow.comment.common.CommentEmptyPresenter;

public final class CrashFileType implements View.OnClickListener {
    public final CommentEmptyPresenter presenter;

    public CrashFileType(CommentEmptyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.fragment.getPageList().refresh();
    }
}
