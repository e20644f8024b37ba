/*
 * Base spacing decoration that leaves header and footer items unspaced and passes every other item
 * to applyOffsets with a position counted from the first non-header item. Subclasses fill outRect
 * there and expose leading and trailing spacing. The spacing, reverse flag and header and footer
 * counts are read on every call, so setter changes apply on the next offset pass.
 */
package decoration;

import androidx.annotation.NonNull;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;

public abstract class SpacingItemDecoration
    extends RecyclerView.ItemDecoration {
  public int headerCount;
  public int footerCount;
  public int horizontalSpacing;
  public int verticalSpacing;
  public boolean reverse;

  public void setFooterCount(int count) {
    this.footerCount = count;
  }

  public void setHeaderCount(int count) {
    this.headerCount = count;
  }

  public SpacingItemDecoration(int hSpacing, int vSpacing, boolean reverse) {
    if (PatchProxy.isSupport(SpacingItemDecoration.class) && PatchProxy.applyVoidThreeRefs(Integer.valueOf(hSpacing), Integer.valueOf(vSpacing), Boolean.valueOf(reverse), this, SpacingItemDecoration.class, "1")) {
      return;
    }
    this.horizontalSpacing = hSpacing;
    this.verticalSpacing = vSpacing;
    this.reverse = reverse;
  }

  public abstract int getLeadingSpacing(@NonNull RecyclerView rv, int position);

  public abstract int getTrailingSpacing(@NonNull RecyclerView rv, int position);

  /**
   * By default outRect is left unchanged; subclasses override this to set offsets.
   */
  public void applyOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state, int position) {
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
    if (PatchProxy.applyVoidFourRefs(outRect, view, parent, state, this, SpacingItemDecoration.class, "2")) {
      return;
    }
    // This may be RecyclerView.NO_POSITION. With headers set, that value returns early at the
    // header check.
    int position = parent.getChildLayoutPosition(view);
    int headers = this.headerCount;
    // Items at positions below headerCount return before outRect is touched.
    if (headers > 0 && position < headers) {
      return;
    }
    if (this.footerCount > 0) {
      RecyclerView.Adapter adapter = parent.getAdapter();
      // With footers set but no adapter, no item gets offsets.
      if (adapter == null) {
        return;
      }
      int itemCount = adapter.getItemCount();
      // Example: with 10 items and footerCount 2, positions 8 and 9 are skipped.
      if (position >= itemCount - this.footerCount) {
        return;
      }
    }
    int leading = this.headerCount;
    if (leading > 0) {
      // Example: headerCount 2 turns layout position 5 into 3, so the first non-header item
      // arrives as 0.
      position = Math.max(0, position - leading);
    }
    applyOffsets(outRect, view, parent, state, position);
  }
}
