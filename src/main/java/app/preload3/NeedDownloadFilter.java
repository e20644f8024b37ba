/*
 * Pipeline predicate that keeps a preload file for download when the dao has no record for its
 * name, the record has no file path, or the record's md5 differs from the config's. A file already
 * cached with the same md5 is dropped. It is still reported through onPreloadFileReady when the
 * owner's map has no path for it. PreloadNameResolver runs first and stores an empty string for
 * unknown names, so first-seen names take that branch.
 */
package app.preload3;

import io.reactivex.functions.Predicate;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.yoda.db.PreloadFileDao;
import app.yoda.db.PreloadFileItemDB;
import appconfig.AppConfigResult;
import util.text2.StringUtils;

public final class NeedDownloadFilter<T> implements Predicate {
    public final PreloadManager owner;

    public NeedDownloadFilter(PreloadManager preloadManager) {
        this.owner = preloadManager;
    }

    @Override
    public boolean test(Object o) {
        AppConfigResult.PreloadFileInfo info = (AppConfigResult.PreloadFileInfo) o;
        Object proxied = PatchProxy.applyOneRefs(info, this, NeedDownloadFilter.class, "1");
        boolean needDownload = false;
        if (proxied != PatchProxyResult.class) {
            needDownload = (Boolean) proxied;
        } else {
            PreloadFileDao dao = this.owner.preloadFileDao;
            PreloadFileItemDB cached = dao.findByName(info.mName);
            // For example, a record with md5 a1 against config md5 a1 is dropped, while config md5
            // b2 keeps the file for download.
            if (cached != null && !StringUtils.isEmpty(cached.filepath) && StringUtils.equals(cached.md5, info.mMd5)) {
                // already downloaded with the same md5, only register it when not known yet
                CharSequence path = (CharSequence) this.owner.getPreloadFileMap().get(info.mName);
                if (path == null || path.length() == 0) {
                    this.owner.onPreloadFileReady(cached);
                }
            } else {
                needDownload = true;
            }
        }
        return needDownload;
    }
}
