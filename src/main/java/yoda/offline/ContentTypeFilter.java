/*
 * Stream predicate that keeps file-map entries whose ResourceResponse value has a content type
 * listed in ResourceManager.resources. It serves as the parallel second-stage filter over a
 * package's files.
 */
package yoda.offline;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import app.fensanor.ResourceResponse;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import yoda.cache.ResourceManager;

/**
 * Passes only entries whose response contentType appears in ResourceManager.resources. An entry
 * without a response does not pass.
 */
public final class ContentTypeFilter<T> implements Predicate {
    public static final ContentTypeFilter INSTANCE = new ContentTypeFilter<>();

    @Override
    public boolean test(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Any result other than the PatchProxyResult.class sentinel replaces the check and is
        // unboxed as the answer.
        Object applyOneRefs = PatchProxy.applyOneRefs(entry, this, ContentTypeFilter.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        Intrinsics.checkNotNullParameter(entry, "entry");
        ResourceResponse response = (ResourceResponse) entry.getValue();
        // indexOf gives -1 when the type is absent, so an unlisted content type drops the entry.
        if (response != null && ResourceManager.resources.indexOf(response.contentType) != -1) {
            return true;
        }
        return false;
    }
}
