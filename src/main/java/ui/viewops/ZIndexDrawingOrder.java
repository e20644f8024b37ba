/*
 * Keeps a count of a ViewGroup's children that carry a z index and a cached array mapping drawing
 * position to child index. Adding, removing or recounting children clears the cache;
 * getChildDrawingOrder rebuilds it on demand by stably sorting children by z index, so position 0
 * holds the child with the lowest z index. Callers must report each added and removed child for
 * the count to stay right.
 */
package ui.viewops;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.uimanager.ViewGroupManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import logging.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ZIndexDrawingOrder {
    public ViewGroup viewGroup;
    /**
     * Number of children with a non-null z index; hasZIndexChildren is true when it is above zero.
     */
    public int zIndexChildCount = 0;
    /**
     * Cached order where entry i is the child index drawn at position i; null means stale and
     * forces a rebuild.
     */
    public int[] drawingOrder;

    public ZIndexDrawingOrder(ViewGroup viewGroup) {
        if (PatchProxy.applyVoidOneRefs(viewGroup, this, ZIndexDrawingOrder.class, "1")) {
            return;
        }
        zIndexChildCount = 0;
        this.viewGroup = viewGroup;
    }

    public boolean hasZIndexChildren() {
        return zIndexChildCount > 0;
    }

    public void onViewAdded(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, ZIndexDrawingOrder.class, "2")) {
            return;
        }
        if (ViewGroupManager.getViewZIndex(view) != null) {
            zIndexChildCount++;
        }
        // Cleared even for children without a z index, since the set of children, not just the
        // count, has changed.
        drawingOrder = null;
    }

    public void onViewRemoved(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, ZIndexDrawingOrder.class, "3")) {
            return;
        }
        if (ViewGroupManager.getViewZIndex(view) != null) {
            zIndexChildCount--;
        }
        drawingOrder = null;
    }

    public void recountZIndexChildren() {
        if (PatchProxy.applyVoid(this, ZIndexDrawingOrder.class, "5")) {
            return;
        }
        zIndexChildCount = 0;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            if (ViewGroupManager.getViewZIndex(viewGroup.getChildAt(i)) != null) {
                zIndexChildCount++;
            }
        }
        drawingOrder = null;
    }

    public int getChildDrawingOrder(int childCount, int index) {
        Object o = PatchProxy.applyIntInt(ZIndexDrawingOrder.class, "4", this, childCount, index);
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }

        // A cached array shorter than index or pointing past childCount is stale; recounting nulls
        // it so it is rebuilt below.
        if (drawingOrder != null && (index >= drawingOrder.length || drawingOrder[index] >= childCount)) {
            Logger2.logNotice("ReactNative", "getChildDrawingOrder start IndexOutOfBoundsException viewId:" + viewGroup.getId() + " childCount:" + childCount + " index:" + index +
                    " mDrawingOrderIndices.length" + drawingOrder.length + " mNumberOfChildrenWithZIndex:" + zIndexChildCount);
            recountZIndexChildren();
        }
        if (childCount > viewGroup.getChildCount()) {
            Logger2.log("ReactNative", "getChildDrawingOrder childCount overflow " + childCount + ":" + viewGroup.getChildCount());
        }
        if (drawingOrder == null) {
            // copy all the views with indices
            ArrayList<View> viewsWithIndex = new ArrayList();
            for (int i = 0; i < childCount; i++) {
                viewsWithIndex.add(viewGroup.getChildAt(i));
            }

            // sort them based on zIndex
            Collections.sort(viewsWithIndex, new Comparator<View>() {
                @Override
                public int compare(View view1, View view2) {
                    Object o = PatchProxy.applyTwoRefs(view1, view2, this, getClass(), "1");
                    if (o != PatchProxyResult.class) {
                        return ((Number) o).intValue();
                    }
                    Integer zIndex1 = ViewGroupManager.getViewZIndex(view1);
                    Integer zIndex2 = ViewGroupManager.getViewZIndex(view2);
                    // A missing z index counts as 0; Collections.sort is stable, so equal z
                    // indices keep their child order.
                    return (zIndex1 == null ? 0 : zIndex1) - (zIndex2 == null ? 0 : zIndex2);
                }
            });

            // place sorted indices in the order list
            drawingOrder = new int[childCount];
            // Example: children with z [none, 2, -1] sort to [-1, none, 2], giving drawingOrder
            // [2, 0, 1], so child 2 is drawn first and child 1 last.
            for (int i = 0; i < childCount; i++) {
                View view = viewsWithIndex.get(i);
                int childIndex = viewGroup.indexOfChild(view);
                drawingOrder[i] = childIndex;
                // indexOfChild returns -1 for a view that is not a child; it is logged and stored
                // as-is.
                if (childIndex < 0) {
                    Logger2.log("ReactNative", "getChildDrawingOrder unexpected childIndex " + i + ":" + view);
                }
            }
        }
        if (drawingOrder[index] >= childCount) {
            Logger2.log("ReactNative", "getChildDrawingOrder end IndexOutOfBoundsException viewId:" + viewGroup.getId() + " childCount:" + childCount
                    + " index:" + index + " realIndex" + drawingOrder[index] + " mNumberOfChildrenWithZIndex:" + zIndexChildCount);
        }
        // Returned unchanged even when the check above logged an out-of-range value.
        return drawingOrder[index];
    }
}
