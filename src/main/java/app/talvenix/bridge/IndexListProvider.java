/*
 * Supplies the index list 0, 1, 2, 3, or whatever list the PatchProxy hook returns instead, passed
 * back through an unchecked cast.
 */
package app.talvenix.bridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Arrays;
import java.util.List;

public class IndexListProvider {
    public static List<Integer> getIndices() {
        Object apply = PatchProxy.apply(null, IndexListProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (List<Integer>) apply;
        }
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList(0, 1, 2, 3);
    }
}
