/*
 * Hierarchy counts: node count, depth, maximum depth and child count. hasValue needs both depth
 * and nodeCount to be non-zero. describe lists nodeCount, depth, maxDepth and childCount in that
 * order, for example "UIHierarchy,40,3,7,12".
 */
package app.perf;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class UiHierarchySample implements PerfSample {

    public int maxDepth;
    public int depth;
    public int nodeCount;
    public int childCount;


    public UiHierarchySample() {
        super();
    }

    @Override
    public boolean hasValue() {
        return (this.depth != 0) && (this.nodeCount != 0);
    }

    @Override
    public String describe() {
        Object result = PatchProxy.apply(this, UiHierarchySample.class, "1");
        return (result != PatchProxyResult.class)
                ? (String) result
                : "UIHierarchy," + this.nodeCount + "," + this.depth + "," + this.maxDepth + "," + this.childCount;
    }

}
