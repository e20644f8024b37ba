/*
 * Matches stored page paths against a requested path, where a leading '*' in the request stands
 * for any prefix. findMatchingEntry scans map entries backwards from an iterator the caller has
 * positioned and returns the first record whose key path matches.
 */
package page.flywheel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ListIterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class PathMatcher {

    @NotNull
    public static final PathMatcher INSTANCE = new PathMatcher();

    /**
     * 从迭代器当前位置向前查找与路径匹配的条目。
     * <p>
     * 当多个条目匹配路径时，选择离迭代器最近的条目。
     */
    @Nullable
    public final PageStateManager.PageRecord2 findMatchingEntry(
            @NotNull String path,
            @NotNull ListIterator<? extends Map.Entry<? extends PageStateManager.PageKey, ? extends PageStateManager.PageRecord2>> iterator
    ) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(path, iterator, this, PathMatcher.class, "2");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (PageStateManager.PageRecord2) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        // Each previous() call moves the cursor. After a hit, the cursor sits just before the
        // returned entry, so a later call continues with older entries. If nothing matches, the
        // iterator ends at its start and null is returned.
        while (iterator.hasPrevious()) {
            Map.Entry<? extends PageStateManager.PageKey, ? extends PageStateManager.PageRecord2> entry = iterator.previous();
            String mPath = entry.getKey().path;
            Intrinsics.checkNotNullExpressionValue(mPath, "entry.key.mPath");
            if (match(mPath, path)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * 此路径是否与路径匹配。 path可能包含通配符。 mPath应该是现有路径。
     */
    private final boolean match(@NotNull String mPath, @Nullable String path) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(mPath, path, this, PathMatcher.class, "3");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Boolean) applyTwoRefs).booleanValue();
        }
        Intrinsics.checkNotNullParameter(mPath, "path");
        if (path == null) {
            return false;
        }
        int pathIndex = path.length() - 1;
        int mPathIndex = mPath.length() - 1;
        while (pathIndex >= 0 && mPathIndex >= 0) {
            char charAt = path.charAt(pathIndex);
            if (pathIndex <= 0 && charAt == '*') {
                return true;
            }
            if (mPath.charAt(mPathIndex) != charAt) {
                break;
            }
            pathIndex--;
            mPathIndex--;
        }
        // Without a wildcard, both strings must be used up together, so "a/b" matches "a/b" but
        // not "x/a/b".
        return (pathIndex == 0 && path.charAt(pathIndex) == '*') || (mPathIndex < 0 && pathIndex < 0);
    }

}
