/*
 * Shared, stateless first filter of the download pipeline. It keeps only preload file entries
 * whose isMatchedPlatform is true, and a PatchProxy value overrides the answer.
 */
package app.preload3;

import io.reactivex.functions.Predicate;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appconfig.AppConfigResult;

public final class PlatformMatchFilter<T> implements Predicate {
    public static final PlatformMatchFilter instance = new PlatformMatchFilter<>();

    @Override
    public boolean test(Object o) {
        AppConfigResult.PreloadFileInfo info = (AppConfigResult.PreloadFileInfo) o;
        Object proxied = PatchProxy.applyOneRefs(info, this, PlatformMatchFilter.class, "1");
        if (proxied != PatchProxyResult.class) {
            return (Boolean) proxied;
        }
        return info.isMatchedPlatform();
    }
}
