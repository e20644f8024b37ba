/*
 * Decides whether a RecyclerView layout manager lays items out vertically, reading the orientation
 * from linear and staggered-grid managers.
 */
package list.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class ListOrientationUtils {

    public static boolean isVerticalLayout(RecyclerView.LayoutManager layoutManager) {
        // A patch hook may supply the answer, and only the PatchProxyResult.class sentinel lets
        // the normal checks run.
        Object result = PatchProxy.applyOneRefs(layoutManager, null, ListOrientationUtils.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL;
        }
        // Null and any other manager type fall through to here and count as vertical.
        return true;
    }
}
