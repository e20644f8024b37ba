/*
 * Function used by flatMapIterable in checkImportantCodeCache. Returning the list as the Iterable
 * makes RxJava emit each MatchInfo on its own to ImportantCacheGenerator. The PatchProxy hook may
 * substitute another list.
 */
package yoda.codecache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import java.util.List;

/** Passes the package list through unchanged so that it can be flattened. */
public final class ImportantPackageFilter<T, R> implements Function {
    public static final ImportantPackageFilter INSTANCE = new ImportantPackageFilter<>();

    @Override
    public Object apply(Object o) {
        List it = (List) o;
        Object patchResult = PatchProxy.applyOneRefs(it, this, ImportantPackageFilter.class, "1");
        if (patchResult != PatchProxyResult.class) {
            it = (List) patchResult;
        }
        return it;
    }
}
