/*
 * Mutable pair of a view tag and a child index, with a comparator by index, value equality and a
 * bracketed string form.
 */
package ui.viewops;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Comparator;

public class ViewIndexPair {
    public int viewTag;
    public int childIndex;

    public ViewIndexPair(int viewTag, int childIndex) {
        if (PatchProxy.applyVoidIntInt(ViewIndexPair.class, "1", this, viewTag, childIndex)) {
            return;
        }
        this.viewTag = viewTag;
        this.childIndex = childIndex;
    }

    /**
     * Sorts ascending by childIndex and ignores tags; for indices 3 and 1 it returns 2, so the
     * pair with index 1 comes first.
     */
    public static Comparator<ViewIndexPair> BY_CHILD_INDEX = new Comparator<ViewIndexPair>() {
        @Override
        public int compare(ViewIndexPair lhs, ViewIndexPair rhs) {
            return lhs.childIndex - rhs.childIndex;
        }
    };

    @Override
    public String toString() {
        Object o = PatchProxy.apply(this, ViewIndexPair.class, "3");
        if (o != PatchProxyResult.class) {
            return (String) o;
        }
        // For tag 5 at index 2 this gives [5, 2].
        return "[" + viewTag + ", " + childIndex + "]";
    }

    @Override
    public boolean equals(Object o) {
        Object o1 = PatchProxy.applyOneRefs(o, this, ViewIndexPair.class, "2");
        if (o1 != PatchProxyResult.class) {
            return (Boolean) o1;
        }
        // The exact class comparison means an instance of a subclass is never equal; otherwise
        // both fields must match.
        if (o == null || o.getClass() != ViewIndexPair.class) {
            return false;
        }
        ViewIndexPair pair = (ViewIndexPair) o;
        return (childIndex == pair.childIndex) && (viewTag == pair.viewTag);
    }
}
