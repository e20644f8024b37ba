package listeners;

import android.view.View;

import com.velbeno.gifshow.comment.common.CommentTipsPresenter;

public final class KrnPerfMonitor implements View.OnClickListener {
    public final CommentTipsPresenter presenter;

    public KrnPerfMonitor(CommentTipsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.fragment.getPageList().refresh();
    }
}
