/*
 * Pipeline stage that gives the owner's preload file map an entry for each file name and passes
 * the config entry on unchanged. An existing value is written back as it was. NeedDownloadFilter
 * later treats an empty entry as a name with no known path.
 */
package app.preload3;

import io.reactivex.functions.Function;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import appconfig.AppConfigResult;

public final class PreloadNameResolver<T, R> implements Function<T, R> {
    public final PreloadManager owner;

    public PreloadNameResolver(PreloadManager preloadManager) {
        this.owner = preloadManager;
    }

    @Override
    public R apply(T t) {
        AppConfigResult.PreloadFileInfo info = (AppConfigResult.PreloadFileInfo) t;
        Object proxied = PatchProxy.applyOneRefs(info, this, PreloadNameResolver.class, "1");
        if (proxied != PatchProxyResult.class) {
            info = (AppConfigResult.PreloadFileInfo) proxied;
        } else {
            // make sure every preload file has an entry, empty when not yet known
            Map map = this.owner.getPreloadFileMap();
            String name = info.mName;
            String value = this.owner.getPreloadFileMap().get(info.mName);
            map.put(name, value == null ? "" : value);
        }
        return (R) info;
    }
}
