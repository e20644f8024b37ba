/*
 * flatMap stage that turns each preload item into an Observable that downloads it, built from
 * PreloadDownloader and observed on the AppSchedulers io scheduler. PatchProxy checks on this
 * class and then on PreloadManager can each supply the Observable instead. observeOn only moves
 * where later stages, such as the dao insert, receive the item. PreloadDownloader.subscribe itself
 * runs on the subscribing thread.
 */
package app.preload3;

import io.reactivex.functions.Function;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.yoda.db.PreloadFileItemDB;
import io.reactivex.Observable;
import scheduler.AppSchedulers;

public final class PreloadDownloadMapper<T, R> implements Function {
    public final PreloadManager owner;

    public PreloadDownloadMapper(PreloadManager preloadManager) {
        this.owner = preloadManager;
    }

    @Override
    public Object apply(Object o) {
        PreloadFileItemDB item = (PreloadFileItemDB) o;
        Object proxied = PatchProxy.applyOneRefs(item, this, PreloadDownloadMapper.class, "1");
        Observable observable;
        if (proxied != PatchProxyResult.class) {
            observable = (Observable) proxied;
        } else {
            PreloadManager manager = this.owner;
            Object created = PatchProxy.applyOneRefs(item, manager, PreloadManager.class, "19");
            if (created != PatchProxyResult.class) {
                observable = (Observable) created;
            } else {
                observable = Observable.create(new PreloadDownloader<>(item)).observeOn(AppSchedulers.INSTANCE.io());
            }
        }
        return observable;
    }
}
