/*
 * Adds spacing around RecyclerView items along one axis: neighbouring items each take half the gap
 * on their facing sides, and the first and last items get end margins only when edges are enabled.
 * getItemOffsets reads the constructor's fields on every layout pass, and a positive firstSpace or
 * lastSpace replaces space at that end.
 */
package divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kwai.robust.PatchProxy;

/***
 * 按方向给相邻item之间以及首尾两端设置间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

	public int orientation;//方向

	public int space;//item之间的间隔(横向是左右间隔，竖向是上下间隔)

	public int firstSpace;//第一个item的上间隔(竖向)/左间隔(横向)

	public int lastSpace;//最后一个item的下间隔(竖向)/右间隔(横向)


	/***
	 * @param orientation   方向
	 * @param space         相邻两个item的间距
	 * @param edge          首尾两端是否有边距，true为有
	 */
	public SpaceItemDecoration(int orientation, int space, boolean edge) {
		if (PatchProxy.isSupport(SpaceItemDecoration.class)
				&& PatchProxy.applyVoidThreeRefs(orientation, space, edge, this, SpaceItemDecoration.class, "1")) {
			return;
		}
		this.orientation = orientation;
		this.space = space;
		this.includeEdge = edge;
		// -1 means no override, so the end margins fall back to space.
		firstSpace = -1;
		lastSpace = -1;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if (PatchProxy.applyVoidFourRefs(outRect, view, parent, state, this, SpaceItemDecoration.class, "3")) {
			return;
		}
		int firstEdge = 0;//默认第一个item左边无间距
		int lastEdge = 0;//默认最后一个item右边无间距

		if (includeEdge) {
			// Zero or negative overrides also fall back, e.g. space 12 gives 12 at both ends.
			firstEdge = firstSpace > 0 ? firstSpace : space;
			lastEdge = lastSpace > 0 ? lastSpace : space;
		}

		// Any other orientation value takes the vertical branch.
		if (orientation == StaggeredGridLayoutManager.HORIZONTAL) {
			//第一个item(根据滚动方向设定首尾间隔)
			if (parent.getChildLayoutPosition(view) == 0) {
				outRect.left = firstEdge;
			} else {
				// Space 10 gives 5 here plus 5 on the previous item's far side, a gap of 10; an
				// odd value loses one pixel to integer division.
				outRect.left = space / 2;
			}

			if (parent.getChildLayoutPosition(view) == parent.getAdapter().getItemCount() - 1) {
				//最后一个item采用尾部边距，不含边距时为0
				outRect.right = lastEdge;
			} else {
				outRect.right = space / 2;
			}
		} else {
			//第一个item(根据滚动方向设定首尾间隔)
			if (parent.getChildLayoutPosition(view) == 0) {
				outRect.top = firstEdge;
			} else {
				outRect.top = space / 2;
			}

			if (parent.getChildLayoutPosition(view) == parent.getAdapter().getItemCount() - 1) {
				//最后一个item采用尾部边距，不含边距时为0
				outRect.bottom = lastEdge;
			} else {
				outRect.bottom = space / 2;
			}
		}
	}

	public boolean includeEdge;//是否添加首尾两端边距（构造时设置）
}
