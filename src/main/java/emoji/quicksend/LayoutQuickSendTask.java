/*
 * Lays out the quick-send row once the operation buttons container has a measured width;
 * QuickSendPresenter.onBind posts it to that container. It right-aligns the row with wrap-content
 * width and then picks margins. Outside floating mode, a container wider than 30% of the screen
 * pushes the row to start past it, with the full right margin, and sets the presenter's
 * maxItemCount to 4. Otherwise only half the right margin is used. It then schedules
 * TrimAdapterTask 10 ms later, so the adapter is cut to that count, and applies the left padding.
 */
package emoji.quicksend;

import android.view.View;
import android.widget.RelativeLayout;

import app.base2.DimensionUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import uiutil.FloatUtils;
import util.ViewUtils;

public final class LayoutQuickSendTask implements Runnable {
    public final QuickSendPresenter presenter;

    public LayoutQuickSendTask(QuickSendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        QuickSendPresenter presenter = this.presenter;
        // A true result from the patch hook skips the whole layout, and a null row means
        // doBindView did not find the view.
        if (!PatchProxy.applyVoid(presenter, QuickSendPresenter.class, "4") && presenter.quickSendView != null) {
            View buttonsContainer = presenter.operationButtonsContainer;
            // A width of 0 means the container is not measured yet, and the cast below needs
            // RelativeLayout params; in either case nothing changes and no trim is scheduled.
            if (buttonsContainer != null && buttonsContainer.getWidth() > 0
                    && presenter.quickSendView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) presenter.quickSendView.getLayoutParams();
                layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                if (!FloatUtils.isFloating()) {
                    // A non-sentinel patch result replaces the width check; otherwise the ratio is
                    // computed below, and without an activity the container counts as narrow.
                    Object result = PatchProxy.apply(presenter, QuickSendPresenter.class, "5");
                    boolean wideContainer;
                    if (result != PatchProxyResult.class) {
                        wideContainer = (Boolean) result;
                    } else if (presenter.getActivity() != null) {
                        // The buttons container takes more than 30% of the screen width
                        View container = presenter.operationButtonsContainer;
                        wideContainer = container != null
                                && container.getWidth() * 1.0F / ViewUtils.getScreenWidth(presenter.getActivity()) > 0.3F;
                    } else {
                        wideContainer = false;
                    }
                    if (wideContainer) {
                        presenter.maxItemCount = 4;
                        // The row starts 8 dp past the container, e.g. a 300 px container at a
                        // density where 8 dp is 16 px gives a left margin of 316 px.
                        layoutParams.leftMargin = presenter.operationButtonsContainer.getWidth() + DimensionUtils.dpToPx(8.0F);
                        layoutParams.rightMargin = QuickSendPresenter.RIGHT_MARGIN;
                    } else {
                        layoutParams.rightMargin = QuickSendPresenter.RIGHT_MARGIN / 2;
                    }
                } else {
                    layoutParams.rightMargin = QuickSendPresenter.RIGHT_MARGIN / 2;
                }
                // The delay lets the trim run after this pass, so it reads the maxItemCount set
                // just above.
                presenter.quickSendView.postDelayed(new TrimAdapterTask(presenter), 10L);
                presenter.quickSendView.setPadding(QuickSendPresenter.LEFT_PADDING, presenter.quickSendView.getPaddingTop(),
                        presenter.quickSendView.getPaddingRight(), presenter.quickSendView.getPaddingBottom());
                presenter.quickSendView.setLayoutParams(layoutParams);
            }
        }
    }
}
