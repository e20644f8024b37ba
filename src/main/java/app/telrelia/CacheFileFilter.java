/*
 * Selects cleanup candidates for listFiles: every entry whose name is not one of
 * EvdeLiaCacheCleaner.keepNames, unless PatchProxy supplies the answer instead.
 */
package app.telrelia;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.io.FileFilter;

public class CacheFileFilter implements FileFilter {
    public final EvdeLiaCacheCleaner cleaner;

    public CacheFileFilter(EvdeLiaCacheCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public boolean accept(File file) {
        // Any return value other than PatchProxyResult.class overrides the name check.
        Object apply = PatchProxy.applyOneRefs(file, this, CacheFileFilter.class, "1");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : !EvdeLiaCacheCleaner.keepNames.contains(file.getName());
    }
}
