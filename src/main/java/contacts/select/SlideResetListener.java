/*
 * Restores a phone card's layout when its slide view resets. The bottom layout goes back to
 * wrap-content width, and the remove button gets its dimension-resource width, a Boolean false tag
 * and its default label. resetSlideView hands the reset to SlideHelper, passing this listener.
 */
package contacts.select;

import android.view.ViewGroup;

import com.kwai.library.widget.scrollview.HorizontalSlideView;
import com.kwai.robust.PatchProxy;
import com.velbeno.login.authorization.slide.AuthHorizontalSlideView;

import app.base2.DimensionUtils;

import lanvovik.SlideHelper;

public final class SlideResetListener implements AuthHorizontalSlideView.OnResetListener {
    public final PhoneListAdapter.PhonePresenter presenter;
    public SlideResetListener(PhoneListAdapter.PhonePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public final void onReset(HorizontalSlideView view) {
        PhoneListAdapter.PhonePresenter presenter = this.presenter;
        if (!PatchProxy.applyVoidOneRefs(view, presenter, PhoneListAdapter.PhonePresenter.class, "7")) {
            ViewGroup.LayoutParams wrapParam = presenter.bottomLayout.getLayoutParams();
            // Layout params are written back only when the width differs, because setLayoutParams
            // requests a new layout pass.
            if (wrapParam.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                wrapParam.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                presenter.bottomLayout.setLayoutParams(wrapParam);
            }
            // The pixel width is read from a dimension resource on every reset.
            int removeWidth = DimensionUtils.getDimensionPixelSize(2131167033);
            ViewGroup.LayoutParams removeParam = presenter.removeButton.getLayoutParams();
            if (removeParam.width != removeWidth) {
                removeParam.width = removeWidth;
                presenter.removeButton.setLayoutParams(removeParam);
            }
            // Tag and text are set every time, even when both widths were already correct.
            presenter.removeButton.setTag(false);
            presenter.removeButton.setText(2131769794);
        }
    }

    @Override
    public void resetSlideView(HorizontalSlideView view) {
        SlideHelper.resetSlideView(this, view);
    }
}
