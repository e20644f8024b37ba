/*
 * Pipeline stage that inserts each downloaded preload item into the owner's preload file dao and
 * passes the same item on. When PatchProxy supplies a value, that value is passed on instead and
 * nothing is inserted.
 */
package app.preload3;

import io.reactivex.functions.Function;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.yoda.db.PreloadFileItemDB;

public final class CacheItemMapper<T, R> implements Function<T, R> {
    public final PreloadManager owner;

    public CacheItemMapper(PreloadManager preloadManager) {
        this.owner = preloadManager;
    }

    @Override
    public R apply(T t) {
        PreloadFileItemDB item = (PreloadFileItemDB) t;
        Object proxied = PatchProxy.applyOneRefs(item, this, CacheItemMapper.class, "1");
        if (proxied != PatchProxyResult.class) {
            item = (PreloadFileItemDB) proxied;
        } else {
            this.owner.preloadFileDao.insert(item);
        }
        return (R) item;
    }
}
