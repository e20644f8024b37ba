/*
 * For each ExportConfig in an RxJava stream, returns a new Observable whose subscription is
 * handled by a DownloadSubscriber. That subscriber is built from the held photo, the config and
 * the ExpConfigManager. A PatchProxy result other than the sentinel replaces this Observable.
 */
package app.photodownload;

import io.reactivex.functions.Function;

import io.reactivex.ObservableSource;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import exportconfig.ExportConfig;

public final class PhotoConfigMapper<T, R> implements Function {
    public final QPhoto photo;
    public final ExpConfigManager config;

    public PhotoConfigMapper(QPhoto photo, ExpConfigManager config) {
        this.photo = photo;
        this.config = config;
    }

    @Override
    public Object apply(Object obj) {
        ExportConfig exportConfig = (ExportConfig) obj;
        Object patchResult = PatchProxy.applyOneRefs(exportConfig, this, PhotoConfigMapper.class, "1");
        ObservableSource source;
        if (patchResult != PatchProxyResult.class) {
            source = (ObservableSource) patchResult;
        } else {
            Intrinsics.checkNotNullParameter(exportConfig, "config");
            // Observable.create defers the work: DownloadSubscriber does nothing until something
            // subscribes to the returned source, and it runs again for each subscription.
            source = Observable.create(new DownloadSubscriber<>(photo, exportConfig, config));
        }
        return source;
    }
}
