/*
 * Tells the adapter's shared SlideViewTracker which card's slide view was just slid, so the
 * tracker holds the current view.
 */
package contacts.select;

import com.kwai.library.widget.scrollview.HorizontalSlideView;
import com.kwai.robust.PatchProxy;

public final class SlideOpenListener implements HorizontalSlideView.OnSlideListener {
    public final PhoneListAdapter.PhonePresenter presenter;
    public SlideOpenListener(PhoneListAdapter.PhonePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public final void onSlide(HorizontalSlideView view) {
        PhoneListAdapter.PhonePresenter presenter = this.presenter;
        // Skipped entirely when PatchProxy handles the call.
        if (!PatchProxy.applyVoidOneRefs(view, presenter, PhoneListAdapter.PhonePresenter.class, "6")) {
            presenter.adapter.slideController.setCurrentView(view);
        }
    }
}
