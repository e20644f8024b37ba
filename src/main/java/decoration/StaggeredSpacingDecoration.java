/*
 * Spaces items of a staggered grid, taking an item's column from the span its layout params report
 * rather than from its position. Across the cross axis, applyOffsets splits the spacing so each
 * gap between neighbouring spans totals the full spacing; along the main axis it puts spacing
 * before every item past the first spanCount. With reverse set, the outer edges are padded too and
 * every item gets spacing on its far side. getLeadingSpacing returns main-axis spacing only under
 * reverse; getTrailingSpacing returns it past the first spanCount positions, or under reverse for
 * those first positions only.
 */
package decoration;

import androidx.annotation.NonNull;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import list.scroll.ListOrientationUtils;

public class StaggeredSpacingDecoration
    extends SpacingItemDecoration {
  /**
   * Must be positive, since applyOffsets divides by it; 0 throws ArithmeticException.
   */
  public int spanCount;

  @Override
  public int getTrailingSpacing(@NonNull RecyclerView rv, int position) {
    Object result = PatchProxy.applyObjectInt(StaggeredSpacingDecoration.class, "3", this, rv, position);
    if (result != PatchProxyResult.class) {
      // A result other than PatchProxyResult.class replaces the computed spacing.
      return ((Number) result).intValue();
    }
    if (ListOrientationUtils.isVerticalLayout(rv.getLayoutManager())) {
      if (this.reverse) {
        if (position < this.spanCount) {
          return this.verticalSpacing;
        }
        return 0;
      } else if (position >= this.spanCount) {
        return this.verticalSpacing;
      } else {
        return 0;
      }
    } else if (this.reverse) {
      if (position < this.spanCount) {
        return this.horizontalSpacing;
      }
      return 0;
    } else if (position >= this.spanCount) {
      return this.horizontalSpacing;
    } else {
      return 0;
    }
  }

  @Override
  public int getLeadingSpacing(@NonNull RecyclerView rv, int position) {
    Object result = PatchProxy.applyObjectInt(StaggeredSpacingDecoration.class, "4", this, rv, position);
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    if (this.reverse) {
      if (ListOrientationUtils.isVerticalLayout(rv.getLayoutManager())) {
        return this.verticalSpacing;
      }
      return this.horizontalSpacing;
    }
    return 0;
  }

  public StaggeredSpacingDecoration(int spanCount, int hSpacing, int vSpacing, boolean reverse) {
    super(hSpacing, vSpacing, reverse);
    if (PatchProxy.isSupport(StaggeredSpacingDecoration.class) && PatchProxy.applyVoidFourRefs(Integer.valueOf(spanCount), Integer.valueOf(hSpacing), Integer.valueOf(vSpacing), Boolean.valueOf(reverse), this, StaggeredSpacingDecoration.class, "1")) {
      return;
    }
    this.spanCount = spanCount;
  }

  @Override
  public void applyOffsets(@NonNull Rect outRect, View view, RecyclerView parent, @NonNull RecyclerView.State state, int position) {
    if (PatchProxy.isSupport(StaggeredSpacingDecoration.class) && PatchProxy.applyVoid(new Object[]{outRect, view, parent, state, Integer.valueOf(position)}, this, StaggeredSpacingDecoration.class, "2")) {
      return;
    }
    // A staggered item's span need not follow its position, so the index comes from its layout
    // params; params from any other layout manager make this cast throw ClassCastException.
    int column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
    if (ListOrientationUtils.isVerticalLayout(parent.getLayoutManager())) {
      if (this.reverse) {
        // Reverse example, spanCount 2 and horizontalSpacing 20: span 0 gets left/right 20/10 and
        // span 1 gets 10/20, so outer edges are 20 and the inner gap is 20.
        outRect.left = this.horizontalSpacing - (column * this.horizontalSpacing) / this.spanCount;
        outRect.right = ((column + 1) * this.horizontalSpacing) / this.spanCount;
        // The first spanCount positions are treated as the first row, whichever spans they landed
        // in.
        if (position < this.spanCount) {
          outRect.top = this.verticalSpacing;
        }
        outRect.bottom = this.verticalSpacing;
        return;
      }
      // Example, spanCount 2 and horizontalSpacing 20: span 0 gets 0/10 and span 1 gets 10/0, so
      // outer edges stay 0 and the inner gap is 20.
      outRect.left = (column * this.horizontalSpacing) / this.spanCount;
      outRect.right = this.horizontalSpacing - (((column + 1) * this.horizontalSpacing) / this.spanCount);
      if (position >= this.spanCount) {
        outRect.top = this.verticalSpacing;
        return;
      }
      return;
    } else if (this.reverse) {
      // Horizontal layouts mirror the vertical case: top/bottom take the cross-axis split and
      // left/right the main-axis spacing.
      outRect.top = this.verticalSpacing - (column * this.verticalSpacing) / this.spanCount;
      outRect.bottom = ((column + 1) * this.verticalSpacing) / this.spanCount;
      if (position < this.spanCount) {
        outRect.left = this.horizontalSpacing;
      }
      outRect.right = this.horizontalSpacing;
      return;
    } else {
      outRect.top = (column * this.verticalSpacing) / this.spanCount;
      outRect.bottom = this.verticalSpacing - (((column + 1) * this.verticalSpacing) / this.spanCount);
      if (position >= this.spanCount) {
        outRect.left = this.horizontalSpacing;
      }
    }
  }
}
