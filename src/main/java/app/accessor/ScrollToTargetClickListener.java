/*
 * Click listener that scrolls the presenter's layout manager so the target position sits at the
 * target offset, then calls onScrolledToTarget. Position and offset are read at click time, so
 * later changes to the presenter's fields take effect.
 */
package app.accessor;

import android.view.View;

public final class ScrollToTargetClickListener implements View.OnClickListener {
    public final CommentScrollPresenter presenter;

    @Override
    public final void onClick(View view) {
        CommentScrollPresenter presenter = this.presenter;
        presenter.layoutManager.scrollToPositionWithOffset(presenter.targetPosition, presenter.targetOffset);
        presenter.onScrolledToTarget();
    }

    public ScrollToTargetClickListener(CommentScrollPresenter presenter) {
        this.presenter = presenter;
    }
}
