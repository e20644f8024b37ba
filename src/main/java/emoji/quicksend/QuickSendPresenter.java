/*
 * Presenter that finds the quick-send RecyclerView and the operation buttons container in the
 * bound view. On bind it posts LayoutQuickSendTask to the container, so that layout runs after the
 * container is measured. maxItemCount, which TrimAdapterTask uses as the row's item limit, starts
 * at 5 and may be changed by that layout pass.
 */
package emoji.quicksend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.DimensionUtils;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import utility.ViewBinder;

public class QuickSendPresenter extends PresenterV2 {
	public static final int RIGHT_MARGIN = DimensionUtils.dpToPx(11.0f);
	public static final int LEFT_PADDING = DimensionUtils.dpToPx(4.0f);
	public RecyclerView quickSendView;
	public View operationButtonsContainer;
	/**
	 * Item limit read by TrimAdapterTask: 5 by default, one less with appended widgets, and set to
	 * 4 when the buttons container is wide.
	 */
	public int maxItemCount;

	public QuickSendPresenter() {
		if (PatchProxy.applyVoid(this, QuickSendPresenter.class, "1")) {
			return;
		}
		maxItemCount = 5;
	}

	/** With appended widgets beside it, the row leaves them one slot. */
	public QuickSendPresenter(boolean hasAppendedWidgets) {
		this();
		if (hasAppendedWidgets) {
			maxItemCount--;
		}
	}

	@Override
	public void doBindView(View root) {
		if (PatchProxy.applyVoidOneRefs(root, this, QuickSendPresenter.class, "2")) {
			return;
		}
		quickSendView = (RecyclerView) ViewBinder.findView(root, R.id.emoji_quick_send);
		operationButtonsContainer = ViewBinder.findView(root, R.id.dynamic_operation_buttons_container);
	}

	@Override
	public void onBind() {
		if (PatchProxy.applyVoid(this, QuickSendPresenter.class, "3")) {
			return;
		}
		// The layout task needs both views, so binding without either one skips it.
		if (quickSendView == null || operationButtonsContainer == null) {
			return;
		}
		operationButtonsContainer.post(new LayoutQuickSendTask(this));
	}
}
