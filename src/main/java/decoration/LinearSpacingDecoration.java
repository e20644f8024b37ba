/*
 * Spaces items of a single-column or single-row list. Without reverse, applyOffsets only puts
 * main-axis spacing before every item except the first. With reverse it also pads both cross-axis
 * sides and the far side of every item, plus the near side of the first item, so the outer edges
 * and all gaps get spacing. The leading and trailing methods report the matching main-axis values.
 */
package decoration;

import androidx.annotation.NonNull;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import list.scroll.ListOrientationUtils;

public class LinearSpacingDecoration
    extends SpacingItemDecoration {
  @Override
  public int getTrailingSpacing(@NonNull RecyclerView rv, int position) {
    Object result = PatchProxy.applyObjectInt(LinearSpacingDecoration.class, "2", this, rv, position);
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    if (ListOrientationUtils.isVerticalLayout(rv.getLayoutManager())) {
      if (this.reverse) {
        // Reverse: only position 0 gets trailing spacing, matching the extra near-side spacing it
        // gets in applyOffsets.
        if (position == 0) {
          return this.verticalSpacing;
        }
        return 0;
      } else if (position > 0) {
        return this.verticalSpacing;
      } else {
        return 0;
      }
    } else if (this.reverse) {
      if (position == 0) {
        return this.horizontalSpacing;
      }
      return 0;
    } else if (position > 0) {
      return this.horizontalSpacing;
    } else {
      return 0;
    }
  }

  @Override
  public int getLeadingSpacing(@NonNull RecyclerView rv, int position) {
    Object result = PatchProxy.applyObjectInt(LinearSpacingDecoration.class, "3", this, rv, position);
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    // Leading spacing exists only under reverse; without it there is no outer padding.
    if (this.reverse) {
      if (ListOrientationUtils.isVerticalLayout(rv.getLayoutManager())) {
        return this.verticalSpacing;
      }
      return this.horizontalSpacing;
    }
    return 0;
  }

  public LinearSpacingDecoration(int hSpacing, int vSpacing, boolean reverse) {
    super(hSpacing, vSpacing, reverse);
  }

  @Override
  public void applyOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state, int position) {
    if (PatchProxy.isSupport(LinearSpacingDecoration.class) && PatchProxy.applyVoid(new Object[]{outRect, view, parent, state, Integer.valueOf(position)}, this, LinearSpacingDecoration.class, "1")) {
      return;
    }
    if (ListOrientationUtils.isVerticalLayout(parent.getLayoutManager())) {
      // Example, vertical reverse with both spacings 8: item 0 gets 8 on all four sides, later
      // items 8 on left, right and bottom, so each gap between items is 8.
      if (this.reverse) {
        outRect.left = this.horizontalSpacing;
        outRect.right = this.horizontalSpacing;
        outRect.bottom = this.verticalSpacing;
        if (position == 0) {
          outRect.top = this.verticalSpacing;
        }
      } else if (position > 0) {
        outRect.top = this.verticalSpacing;
      }
    } else if (this.reverse) {
      outRect.top = this.verticalSpacing;
      outRect.bottom = this.verticalSpacing;
      outRect.right = this.horizontalSpacing;
      if (position == 0) {
        outRect.left = this.horizontalSpacing;
      }
    } else if (position > 0) {
      outRect.left = this.horizontalSpacing;
    }
  }
}
