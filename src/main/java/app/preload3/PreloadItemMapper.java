/*
 * Shared, stateless stage that converts a preload file config entry into a PreloadFileItemDB named
 * after the entry and carrying its md5 and url. filepath is not set here; PreloadDownloader fills
 * it on success. PatchProxy values on this class and then on PreloadFileItemDB.Companion can each
 * supply the item instead.
 */
package app.preload3;

import io.reactivex.functions.Function;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.yoda.db.PreloadFileItemDB;
import appconfig.AppConfigResult;

public final class PreloadItemMapper<T, R> implements Function<T, R> {
    public static final PreloadItemMapper instance = new PreloadItemMapper<>();

    @Override
    public R apply(T t) {
        AppConfigResult.PreloadFileInfo info = (AppConfigResult.PreloadFileInfo) t;
        Object proxied = PatchProxy.applyOneRefs(info, this, PreloadItemMapper.class, "1");
        PreloadFileItemDB item;
        if (proxied != PatchProxyResult.class) {
            item = (PreloadFileItemDB) proxied;
        } else {
            PreloadFileItemDB.Companion companion = PreloadFileItemDB.Companion;
            Object created = PatchProxy.applyOneRefs(info, companion, PreloadFileItemDB.Companion.class, "1");
            if (created != PatchProxyResult.class) {
                item = (PreloadFileItemDB) created;
            } else {
                item = new PreloadFileItemDB(info.mName);
                item.md5 = info.mMd5;
                item.url = info.mUrl;
            }
        }
        return (R) item;
    }
}
