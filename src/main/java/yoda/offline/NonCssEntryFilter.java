/*
 * Predicate over a package's file-map entries. It drops entries with a null or empty key and, when
 * the owning matcher's excludeCss is set, keys that end in .css.
 */
package yoda.offline;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NonCssEntryFilter<T> implements Predicate {
    public final OfflineFileMatcher2 matcher;

    @Override
    public boolean test(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object applyOneRefs = PatchProxy.applyOneRefs(entry, this, NonCssEntryFilter.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        Intrinsics.checkNotNullParameter(entry, "it");
        CharSequence key = (CharSequence) entry.getKey();
        // The suffix test is case-sensitive, so with excludeCss on, "a.css" is dropped but "a.CSS"
        // passes.
        return !(key == null || key.length() == 0) && !(this.matcher.excludeCss && StringsKt.endsWith((String) entry.getKey(), ".css", false));
    }

    public NonCssEntryFilter(OfflineFileMatcher2 matcher) {
        this.matcher = matcher;
    }
}
