/*
 * Computes horizontal offsets for items in a RecyclerView row so that five items fit a fixed-width
 * container centred on the screen. Every item's left offset is an even gap derived from the
 * container, item and inner cell widths. The first item instead gets an edge margin on its left,
 * and the last item gets the same margin on its right. The margin is either the centring space
 * minus half of the item's unused width, or a configured minimum when the screen leaves too little
 * room, plus the edge padding in both cases.
 */
package app.share8;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 横向列表的 Item 间距：首尾 Item 留出边缘留白，其余 Item 之间平分间距
 * */
public final class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    public final int containerWidth; // ViewGroup 的宽度
    public final int edgePadding; // 首尾 Item 的边缘留白
    public final int minEdgeOffset; // 两边（首尾）留白的最小距离
    public final int cellViewId; // Item 内部控制宽度的 Cell
    public final Activity activity;

    /**
     * @param activity 用于获取屏幕宽度
     * @param cellViewId Item 内控制宽度的 Cell 的 id
     * @param containerWidth 布局外框总宽度
     * @param edgePadding 首尾 Item 的边缘留白
     * @param minEdgeOffset 两边（首尾）的最小留白距离
     * */
    public ItemOffsetDecoration(Activity activity, int cellViewId, int containerWidth, int edgePadding, int minEdgeOffset) {
        this.activity = activity;
        this.cellViewId = cellViewId;
        this.containerWidth = containerWidth;
        this.edgePadding = edgePadding;
        this.minEdgeOffset = minEdgeOffset;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view,
                               @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        int left;
        int screenWidth = ViewUtils.getScreenWidth(activity);
        // Both widths come from layout params, so items and cells need explicit pixel widths,
        // since MATCH_PARENT and WRAP_CONTENT are negative constants. Every item must contain a
        // view with cellViewId.
        int childWidth = view.getLayoutParams().width; // Item 的宽度
        View treeCellView = view.findViewById(cellViewId); // Cell
        int treeCellViewWidth = treeCellView.getLayoutParams().width;
        // 中间间距：(容器宽度 - 5 个子元素的宽度) / 4
        int div = (containerWidth - (childWidth * 5 - (childWidth - treeCellViewWidth))) / 4;
        // A screen of 1080 and a container of 1000 leave 40 per side. With minEdgeOffset 48 the
        // first branch applies; otherwise left = 40 - (200 - 160) / 2 + edgePadding = 20 +
        // edgePadding.
        if ((screenWidth - containerWidth) / 2 < minEdgeOffset) {
            // 屏幕两侧空间小于最小留白时，使用最小留白
            left = minEdgeOffset + edgePadding;
        } else {
            // 正常的，左侧留白居中
            left = (screenWidth - containerWidth) / 2 - (childWidth - treeCellViewWidth) / 2 + edgePadding;
        }

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }

        // A negative left gives the first item the normal gap instead. The last item then gets 0
        // on its right.
        if (parent.getChildLayoutPosition(view) == 0 && left >= 0) {
            outRect.left = left; // 左侧边缘留白
        } else {
            outRect.left = div;
        }
        if (parent.getChildAdapterPosition(view) == (adapter == null ? -1 : adapter.getItemCount() - 1)
                && left >= 0) { // 最后一个元素的右边缘留白
            outRect.right = left; // 右侧边缘留白
        } else {
            outRect.right = 0;
        }
    }
}
