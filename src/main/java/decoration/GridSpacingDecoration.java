/*
 * Spaces grid items, taking an item's column as its position modulo spanCount. Across the cross
 * axis, applyOffsets splits the spacing so each gap between neighbouring columns totals the full
 * spacing; along the main axis it puts spacing before every row but the first. With reverse set,
 * the outer edges are padded as well and every item also gets spacing on its far side.
 * getLeadingSpacing returns main-axis spacing only under reverse; getTrailingSpacing returns it
 * for rows after the first, or under reverse for the first row only.
 */
package decoration;

import androidx.annotation.NonNull;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import list.scroll.ListOrientationUtils;

public class GridSpacingDecoration
    extends SpacingItemDecoration {
  /**
   * Must be positive: applyOffsets divides by it and takes the position modulo it, so 0 throws
   * ArithmeticException.
   */
  public int spanCount;

  @Override
  public int getTrailingSpacing(@NonNull RecyclerView rv, int position) {
    // A result other than PatchProxyResult.class replaces the computed spacing.
    Object result = PatchProxy.applyObjectInt(GridSpacingDecoration.class, "3", this, rv, position);
    if (result != PatchProxyResult.class) {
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
    Object result = PatchProxy.applyObjectInt(GridSpacingDecoration.class, "4", this, rv, position);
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

  public GridSpacingDecoration(int spanCount, int hSpacing, int vSpacing, boolean reverse) {
    super(hSpacing, vSpacing, reverse);
    if (PatchProxy.isSupport(GridSpacingDecoration.class) && PatchProxy.applyVoidFourRefs(Integer.valueOf(spanCount), Integer.valueOf(hSpacing), Integer.valueOf(vSpacing), Boolean.valueOf(reverse), this, GridSpacingDecoration.class, "1")) {
      return;
    }
    this.spanCount = spanCount;
  }

  @Override
  public void applyOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state, int position) {
    if (PatchProxy.isSupport(GridSpacingDecoration.class) && PatchProxy.applyVoid(new Object[]{outRect, view, parent, state, Integer.valueOf(position)}, this, GridSpacingDecoration.class, "2")) {
      return;
    }
    // Example with spanCount 3: positions 0, 1 and 2 are columns 0, 1 and 2 of the first row, and
    // position 4 is column 1 of the second.
    int column = position % this.spanCount;
    if (ListOrientationUtils.isVerticalLayout(parent.getLayoutManager())) {
      if (this.reverse) {
        // Reverse example, spanCount 3 and horizontalSpacing 30: left/right are 30/10, 20/20 and
        // 10/30, so both outer edges get 30 and each inner gap is 10+20 or 20+10.
        outRect.left = this.horizontalSpacing - (column * this.horizontalSpacing) / this.spanCount;
        outRect.right = ((column + 1) * this.horizontalSpacing) / this.spanCount;
        if (position < this.spanCount) {
          outRect.top = this.verticalSpacing;
        }
        outRect.bottom = this.verticalSpacing;
        return;
      }
      // Example, spanCount 3 and horizontalSpacing 30: left/right are 0/20, 10/10 and 20/0, so
      // outer edges stay 0; integer division rounds, yet the two sides of a gap always sum to the
      // spacing.
      outRect.left = (column * this.horizontalSpacing) / this.spanCount;
      outRect.right = this.horizontalSpacing - (((column + 1) * this.horizontalSpacing) / this.spanCount);
      // Only rows after the first get top spacing; bottom is never set in this branch.
      if (position >= this.spanCount) {
        outRect.top = this.verticalSpacing;
        return;
      }
      return;
    } else if (this.reverse) {
      // Horizontal layouts mirror the vertical case, with spans running down: top/bottom take the
      // cross-axis split and left/right the main-axis spacing.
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
