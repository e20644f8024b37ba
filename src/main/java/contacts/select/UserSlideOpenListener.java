/*
 * Reports a user card's slid view to the adapter's shared SlideViewTracker as the current view.
 */
package contacts.select;

import com.kwai.library.widget.scrollview.HorizontalSlideView;
import com.kwai.robust.PatchProxy;

public final class UserSlideOpenListener implements HorizontalSlideView.OnSlideListener {
    public final UserListAdapter.UserPresenter presenter;
    public UserSlideOpenListener(UserListAdapter.UserPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public final void onSlide(HorizontalSlideView view) {
        UserListAdapter.UserPresenter presenter = this.presenter;
        // Skipped entirely when PatchProxy handles the call.
        if (!PatchProxy.applyVoidOneRefs(view, presenter, UserListAdapter.UserPresenter.class, "6")) {
            presenter.adapter.slideController.setCurrentView(view);
        }
    }
}
