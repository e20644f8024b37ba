/*
 * Comparator for sorting File objects by modification time; a PatchProxy result, when present,
 * replaces the computed comparison.
 */
package app.storage4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files from the most recently modified to the oldest.
 */
public class LastModifiedComparator implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        File file = (File) first;
        File file2 = (File) second;
        Object proxyResult = PatchProxy.applyTwoRefs(file, file2, this, LastModifiedComparator.class, "1");
        // Taking the signum of the long difference avoids int overflow; if first was modified at
        // 1000 and second at 3000, signum(2000) is 1, so first sorts after second.
        return proxyResult != PatchProxyResult.class ? ((Number) proxyResult).intValue()
                : (int) Math.signum(file2.lastModified() - file.lastModified());
    }
}
