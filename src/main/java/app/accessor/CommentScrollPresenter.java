package app.accessor;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * The comment list's pending scroll target. ScrollToTargetClickListener scrolls the list's layout manager to
 * targetPosition (targetOffset below the top) on a click and then calls onScrolledToTarget, which drops the
 * target, so one target is reached once.
 */
public class CommentScrollPresenter extends PresenterV2 {
    public LinearLayoutManager layoutManager;
    public int targetPosition = RecyclerView.NO_POSITION;
    public int targetOffset;

    public void onScrolledToTarget() {
        targetPosition = RecyclerView.NO_POSITION;
        targetOffset = 0;
    }
}
