/*
 * Works out the order in which a ViewGroup draws its children by z-index. Z-indices live in a
 * static WeakHashMap shared by every sorter, which does not by itself keep views alive.
 * getChildDrawingIndex sorts the children on demand and caches the result in sortedIndices.
 * onViewRemoved drops that cache so the next call rebuilds it.
 */
package app.zalnedex.bridge;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.WeakHashMap;

public class ZIndexSorter {
    
    public static final WeakHashMap<View, Integer> zIndexByView
        = new WeakHashMap<>();
    
    /**
     * Cached drawing order: entry i is the child position drawn at step i. It is null until first
     * built and again after a removal.
     */
    public int[] sortedIndices;
    
    /**
     * Count of children with a z-index entry; hasZIndexChildren reports whether it is above 0.
     */
    public int zIndexCount;
    
    public ViewGroup parent;
    
    public boolean hasZIndexChildren() {
        return zIndexCount > 0;
    }
    
    public ZIndexSorter(ViewGroup parent) {
        if (PatchProxy.applyVoidOneRefs(parent, this, ZIndexSorter.class, "1")) {
            return;
        }
        this.zIndexCount = 0;
        this.parent = parent;
        
    }
    
    public static Integer getZIndex(View view) {
        Object result = PatchProxy.applyOneRefs(view, null, ZIndexSorter.class, "3");
        if (result != PatchProxyResult.class) {
            return (Integer) result;
        }
        return zIndexByView.get(view);
    }
    
    public void onViewRemoved(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, ZIndexSorter.class, "5")) {
            return;
        }
        // Only a view with an entry lowers the count, but the cache is dropped either way because
        // child positions shift.
        if (getZIndex(view) != null) {
            zIndexCount--;
        }
        sortedIndices = null;
    }

    public int getChildDrawingIndex(int childCount, int index) {
        Object applyIntInt = PatchProxy.applyIntInt(ZIndexSorter.class, "6", this, childCount, index);
        if (applyIntInt != PatchProxyResult.class) {
            return ((Number) applyIntInt).intValue();
        }
        // The order is rebuilt at the start of each pass, when the child count changes, or after
        // onViewRemoved clears it.
        if (sortedIndices == null || sortedIndices.length != childCount || index == 0) {
            // children ordered by ascending z-index, mapped back to their original positions
            ArrayList arrayList = new ArrayList();
            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                arrayList.add(parent.getChildAt(childIndex));
            }
            // Missing z-indices count as 0, and Collections.sort is stable, so children with equal
            // z-index keep their child order. Example: z-indices 2, none and 1 sort to children 1,
            // 2, 0, so sortedIndices is [1, 2, 0] and drawing step 0 draws child 1.
            Collections.sort(arrayList, new Comparator<View>() {

                @Override
                public int compare(View view1, View view2) {
                    Object applyTwoRefs = PatchProxy.applyTwoRefs(view1, view2, this, getClass(), "1");
                    if (applyTwoRefs != PatchProxyResult.class) {
                        return ((Number) applyTwoRefs).intValue();
                    }
                    Integer zIndex1 = ZIndexSorter.getZIndex(view1);
                    if (zIndex1 == null) {
                        zIndex1 = 0;
                    }
                    Integer zIndex2 = ZIndexSorter.getZIndex(view2);
                    if (zIndex2 == null) {
                        zIndex2 = 0;
                    }
                    return zIndex1 - zIndex2;
                }

            });
            sortedIndices = new int[childCount];
            for (int sortedIndex = 0; sortedIndex < childCount; sortedIndex++) {
                sortedIndices[sortedIndex] = parent.indexOfChild((View) arrayList.get(sortedIndex));
            }
        }
        return sortedIndices[index];
    }

}
