package divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashSet;
import java.util.Set;

import content.colorres.ColorResourceCache;

import theme.ColorUtils;

import appcontext.AppContextHolder;

import androidx.core.view.ViewCompat;

import com.velbeno.gifshow.recycler.fragment.HeaderFooterAdapter;

import widget.adapter.ViewHolderAdapter;

import util.CollectionUtils;

/**
 * Draws dividers for a linear list. In a vertical list they go under each item; in a horizontal
 * list they go to the right of it. Section headers and footers of a HeaderFooterAdapter are skipped.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {

	// 分隔线的方向
	public int orientation;

	/**
	 * Keyed by item view type. A provider overrides defaultDivider for items of that type.
	 */
	public SparseArray<ItemDividerProvider> drawableProviders;

	public Drawable firstDivider;

	public Drawable defaultDivider;

	public Drawable lastDivider;

	/**
	 * Only read by drawHorizontal. Any non-null entry at a position suppresses the divider there.
	 */
	public SparseArray skipDrawables;

	public boolean showFirstDivider;

	public boolean showLastDivider;

	public int startOffset;

	public int endOffset;

	public int paddingStart;

	public int paddingEnd;

	public Set<Integer> excludedTypes;

	/**
	 * Only items of this view type keep the startOffset/endOffset insets, and all other types draw
	 * full width. Left at 0, it matches view type 0.
	 */
	public int excludedViewType;

	public interface ItemDividerProvider {
		Drawable getDrawable(RecyclerView recyclerView, int pos);
	}

	public ListDividerDecoration() {
		this(LinearLayoutManager.VERTICAL, true, true);
	}

	public ListDividerDecoration(int orientation, boolean showFirstDivider, boolean showLastDivider) {
		// If the hook takes over, drawableProviders and excludedTypes stay null.
		if (PatchProxy.isSupport(ListDividerDecoration.class) && PatchProxy.applyVoidThreeRefs(orientation,
				showFirstDivider, showLastDivider, this, ListDividerDecoration.class, "1")) {
			return;
		}
		drawableProviders = new SparseArray<>();
		excludedTypes = new HashSet<>();
		// The theme colour is resolved once here, so a later theme change is not picked up unless
		// defaultDivider is reassigned.
		defaultDivider = ColorResourceCache.getDrawable(AppContextHolder.getInstance().getContext(), ColorUtils.selectColorResource(2131231773, 2131231771));
		this.showFirstDivider = showFirstDivider;
		this.showLastDivider = showLastDivider;
		this.orientation = orientation;
	}


	/**
	 * Falls back to defaultDivider and can still return null if both are null.
	 */
	public final Drawable getFirstDivider() {
		return firstDivider != null ? firstDivider : defaultDivider;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if (PatchProxy.applyVoidFourRefs(outRect, view, parent, state, this, ListDividerDecoration.class, "9")) {
			return;
		}
		int position = parent.getChildAdapterPosition(view);
		// Headers and footers get no offset, so no room is reserved for a divider next to them.
		if (isSectionHeader(parent, position) || isSectionFooter(parent, position)) {
			return;
		}

		Drawable divider = getItemDivider(parent, position);
		if (orientation == LinearLayoutManager.VERTICAL) {
			// This tests raw position 0. drawVertical uses isFirstItem instead, which discounts
			// HeaderFooterAdapter headers.
			if (showFirstDivider && position == 0) {
				Drawable topDivider = getFirstDivider();
				// Reserves space above the item for the first divider and below it for this item's
				// own divider.
				outRect.set(0, topDivider != null ? topDivider.getIntrinsicHeight() : 0, 0, divider != null ? divider
						.getIntrinsicHeight() : 0);
			} else if (divider != null) {
				outRect.set(0, 0, 0, divider.getIntrinsicHeight());
			}
		} else {
			if (divider != null) {
				outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
			}
		}
		if (!showLastDivider && isLastItem(parent, position)) {
			outRect.bottom = 0;
		}
	}

	@Override
	public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		if (PatchProxy.applyVoidThreeRefs(canvas, parent, state, this, ListDividerDecoration.class, "5")) {
			return;
		}
		if (orientation == LinearLayoutManager.VERTICAL) {
			drawVertical(canvas, parent);
		} else {
			drawHorizontal(canvas, parent);
		}
	}

	/**
	 * 判断是否是列表最后一项
	 */
	public final boolean isLastItem(RecyclerView parent, int position) {
		// Any hook result other than the PatchProxyResult class marker replaces the computed
		// value.
		Object result = PatchProxy.applyObjectInt(ListDividerDecoration.class, "12", this, parent, position);
		if (result != PatchProxyResult.class) {
			return (Boolean) result;
		}
		RecyclerView.Adapter adapter = parent.getAdapter();
		if (adapter instanceof HeaderFooterAdapter) {
			HeaderFooterAdapter sectionedAdapter = (HeaderFooterAdapter) adapter;
			// The last content item sits just before the footers. With 10 items and 2 footers it
			// is index 7.
			return position == adapter.getItemCount() - 1
					- sectionedAdapter.getFooterCount();
		} else {
			return position == adapter.getItemCount() - 1;
		}
	}

	/**
	 * 判断是否是列表第一项
	 */
	private boolean isFirstItem(RecyclerView parent, int position) {
		Object result = PatchProxy.applyObjectInt(ListDividerDecoration.class, "13", this, parent, position);
		if (result != PatchProxyResult.class) {
			return (Boolean) result;
		}
		RecyclerView.Adapter adapter = parent.getAdapter();
		if (adapter instanceof HeaderFooterAdapter) {
			HeaderFooterAdapter sectionedAdapter = (HeaderFooterAdapter) adapter;
			// The first content item comes right after the headers. With 2 headers it is index 2.
			return position - sectionedAdapter.getHeaderCount() == 0;
		} else {
			return position == 0;
		}
	}

	public final boolean isSectionFooter(RecyclerView parent, int position) {
		Object result = PatchProxy.applyObjectInt(ListDividerDecoration.class, "10", this, parent, position);
		if (result != PatchProxyResult.class) {
			return (Boolean) result;
		}
		RecyclerView.Adapter adapter = parent.getAdapter();
		return adapter instanceof HeaderFooterAdapter && ((HeaderFooterAdapter) adapter).isSectionFooter(position);
	}

	public final boolean isSectionHeader(RecyclerView parent, int position) {
		Object result = PatchProxy.applyObjectInt(ListDividerDecoration.class, "11", this, parent, position);
		if (result != PatchProxyResult.class) {
			return (Boolean) result;
		}
		RecyclerView.Adapter adapter = parent.getAdapter();
		return adapter instanceof HeaderFooterAdapter && ((HeaderFooterAdapter) adapter).isSectionHeader(position);
	}

	/**
	 * 根据位置返回指定的分隔线
	 */
	public final Drawable getItemDivider(RecyclerView parent, int position) {
		Object result = PatchProxy.applyObjectInt(ListDividerDecoration.class, "14", this, parent, position);
		if (result != PatchProxyResult.class) {
			return (Drawable) result;
		}
		// Skips the view-type lookup when no providers are registered.
		if (drawableProviders.size() > 0) {
			int itemViewType = parent.getAdapter().getItemViewType(position);
			if (drawableProviders.get(itemViewType) != null) {
				// A provider may return null, which means this item gets neither a divider nor an
				// offset.
				return drawableProviders.get(itemViewType).getDrawable(parent, position);
			}
		}
		return defaultDivider;
	}

	private void drawVertical(Canvas canvas, RecyclerView parent) {
		if (PatchProxy.applyVoidTwoRefs(canvas, parent, this, ListDividerDecoration.class, "6")) {
			return;
		}
		final int left = parent.getPaddingLeft() + paddingStart;
		final int right = parent.getWidth() - parent.getPaddingRight() - paddingEnd;

		final int childCount = parent.getChildCount();
		RecyclerView.Adapter adapter = parent.getAdapter();
		for (int i = 0; i < childCount; i++) {
			final int position = parent.getChildAdapterPosition(parent.getChildAt(i));

			if (isSectionHeader(parent, position) || isSectionFooter(parent, position)) {
				continue;
			}

			//排除的item类型(本项或下一项)不画分隔线
			if (adapter != null && !CollectionUtils.isEmpty(excludedTypes)
					&& (excludedTypes.contains(adapter.getItemViewType(position)) || (position < adapter.getItemCount() - 1
					&& excludedTypes.contains(adapter.getItemViewType(position + 1))))) {
				continue;
			}

			//画首部第一个分隔线
			if (showFirstDivider && isFirstItem(parent, position)) {
				drawFirstItemDivider(canvas, parent, parent.getChildAt(i));
			}

			//画item之间的分隔线
			int curLeftOffset = startOffset;
			int curRightOffset = endOffset;
			if (adapter != null && adapter.getItemViewType(position) != excludedViewType) {
				curLeftOffset = 0;
				curRightOffset = 0;
			}
			ViewHolderAdapter viewHolderAdapter = null;
			if (parent.getAdapter() instanceof ViewHolderAdapter) {
				viewHolderAdapter = (ViewHolderAdapter) parent.getAdapter();
			} else if (parent.getAdapter() instanceof HeaderFooterAdapter
					&& ((HeaderFooterAdapter) parent.getAdapter()).getWrappedAdapter() instanceof ViewHolderAdapter) {
				viewHolderAdapter = (ViewHolderAdapter) ((HeaderFooterAdapter) parent
						.getAdapter()).getWrappedAdapter();
			}
			// A divider is drawn only when this item's id equals the next item's id. An id change
			// between neighbours leaves no line. The wrapped adapter's last item skips this check.
			if (viewHolderAdapter != null && viewHolderAdapter.getItemCount() > position + 1 && viewHolderAdapter
					.getItemId(position) != viewHolderAdapter.getItemId(position + 1)) {
				continue;
			}
			// The last item uses lastDivider, falling back to defaultDivider, and gets it only
			// when showLastDivider is set.
			if (showLastDivider || !isLastItem(parent, position)) {
				Drawable divider = drawableProviders.size() > 0 ? getItemDivider(parent, position) :
						defaultDivider;
				if (isLastItem(parent, position)) {
					divider = lastDivider != null ? lastDivider : defaultDivider;
				}
				if (divider != null) {
					final View child = parent.getChildAt(i);
					final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
							.getLayoutParams();

					// Adds translationY so the line moves together with the item during
					// animations.
					final int top = child.getBottom() + params.bottomMargin
							+ Math.round(ViewCompat.getTranslationY(child));
					// Fills the gap reserved in getItemOffsets, directly below the child's bottom
					// margin.
					final int bottom = top + divider.getIntrinsicHeight();
					divider.setBounds(left + curLeftOffset, top, right - curRightOffset, bottom);
					divider.draw(canvas);
				}
			}
		}
	}

	private void drawFirstItemDivider(final Canvas canvas, final RecyclerView parent, final View view) {
		if (PatchProxy.applyVoidThreeRefs(canvas, parent, view, this, ListDividerDecoration.class, "7")) {
			return;
		}
		Drawable divider = getFirstDivider();
		if (divider != null) {
			int curLeftOffset = startOffset;
			int curRightOffset = endOffset;

			RecyclerView.Adapter adapter = parent.getAdapter();
			// The inset decision uses the view type at adapter position 0, not the type of the
			// view passed in.
			if (adapter != null && adapter.getItemViewType(0) != excludedViewType) {
				curLeftOffset = 0;
				curRightOffset = 0;
			}

			// paddingStart and paddingEnd are not applied to the first divider.
			final int left = parent.getPaddingLeft();
			final int right = parent.getWidth() - parent.getPaddingRight();

			final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
			final int top = view.getTop() - params.topMargin
					+ Math.round(ViewCompat.getTranslationY(view));
			final int bottom = top;
			// The divider ends at the view's top edge minus its top margin, so it sits in the
			// space reserved above.
			divider.setBounds(left + curLeftOffset, top - divider.getIntrinsicHeight(), right - curRightOffset,
					bottom);
			divider.draw(canvas);
		}
	}

	private void drawHorizontal(Canvas canvas, RecyclerView parent) {
		if (PatchProxy.applyVoidTwoRefs(canvas, parent, this, ListDividerDecoration.class, "8")) {
			return;
		}
		final int top = parent.getPaddingTop();
		final int bottom = parent.getHeight() - parent.getPaddingBottom();

		final int childCount = parent.getChildCount();
		RecyclerView.Adapter adapter = parent.getAdapter();
		for (int i = 0; i < childCount; i++) {
			int position = parent.getChildAdapterPosition(parent.getChildAt(i));
			Drawable divider = drawableProviders.size() > 0 ? getItemDivider(parent, position) :
					defaultDivider;

			int curLeftOffset = startOffset;
			int curRightOffset = endOffset;
			if (adapter != null && adapter.getItemViewType(position) != excludedViewType) {
				curLeftOffset = 0;
				curRightOffset = 0;
			}

			if (skipDrawables == null || skipDrawables.get(position) == null) {
				if (divider != null) {
					final View child = parent.getChildAt(i);
					final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
							.getLayoutParams();

					final int left = child.getRight() + params.rightMargin
							+ Math.round(ViewCompat.getTranslationX(child));
					final int right = left + divider.getIntrinsicHeight();
					// In horizontal mode, startOffset and endOffset inset the top and bottom of
					// the line.
					divider.setBounds(left, top + curLeftOffset, right, bottom - curRightOffset);
					divider.draw(canvas);
				}
			}
		}
	}
}
