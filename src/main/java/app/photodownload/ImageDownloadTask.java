/*
 * Downloads an image-type photo. Frames from ImageFramesSource are collected into a list on the
 * background scheduler, and a JpegBuilder is used to build the result. performDownload picks the
 * watermark flag and target file. startImageDownload records stat fields, posts onStart to the
 * main thread and subscribes. The returned Disposable is kept in disposable so that cancel can
 * stop it. cleanUp hands leftover entries to TempFileCleaner on AsyncExecutor.
 */
package app.photodownload;

import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.videoprocessor.JpegBuilder;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import annotations.NonNullField;
import appcontext.AppContextHolder;
import download.listener.DownloadListener;
import downloadstat.DownloadStat;
import com.velbeno.gifshow.activity.GifshowActivity;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleDoOnDispose;
import io.reactivex.plugins.RxJavaPlugins;
import scheduler.AppSchedulers;
import util.CollectionUtils;
import photo.download.log2.PhotoDownloadHelper;
import util.ThreadUtils;

public class ImageDownloadTask extends BridgeModuleSpec {
    /**
     * Handle of the running chain; it stays null until performDownload runs, and cancel checks for
     * that.
     */
    public Disposable disposable;
    protected ImageDownloadTask() {
        super(null, null, null, null);
    }

    public ImageDownloadTask(GifshowActivity activity, QPhoto photo, DownloadPhotoInfoResponse photoInfo, DownloadListener listener) {
        super(activity, photo, photoInfo, listener);
    }

    /**
     * Returns the Disposable for the whole chain; disposing it triggers JpegBuildDisposeAction.
     * observeShare selects waterMarkType 1, otherwise 3. localButton is only passed on to
     * JpegBuildStarter.
     */
    public static Disposable startImageDownload(QPhoto qPhoto, File localFile, boolean observeShare, DownloadStat params, DownloadListener listener, GifshowActivity dialogInfo, boolean localButton) {
        boolean enable = PatchProxy.isSupport(ImageDownloadTask.class);
        int waterMarkType = 3;
        if (enable) {
            Object proxyResult = PatchProxy.apply(new Object[]{qPhoto, localFile, Boolean.valueOf(observeShare), params, listener, dialogInfo, Boolean.valueOf(localButton)}, null, ImageDownloadTask.class, "4");
            if (proxyResult != PatchProxyResult.class) {
                return (Disposable) proxyResult;
            }
        }
        // onStart is posted, not called, so it may run after this method has returned.
        ThreadUtils.INSTANCE.postMain(() -> listener.onStart());
        params.mStartTime = System.currentTimeMillis();
        if (observeShare) {
            waterMarkType = 1;
        }
        params.mWaterMarkType = waterMarkType;
        JpegBuilder builder = new JpegBuilder(AppContextHolder.getContext());
        // Collected frames build up in this list, which JpegBuildDisposeAction also receives so it
        // can reach them on dispose.
        ArrayList resultList = new ArrayList<>();
        params.mIsNetDownload = false;
        params.mLocalFile = localFile;
        // subscribeOn puts both the frame source and the collecting onto AppSchedulers.background.
        Single<ArrayList> singleRequest = Observable.create(
                new ImageFramesSource(qPhoto, observeShare, params, listener)).collect(new ListSupplier(resultList), ArrayList::add).subscribeOn(AppSchedulers.background);
        JpegBuildDisposeAction disposeAction = new JpegBuildDisposeAction(builder, qPhoto, params, dialogInfo, resultList);
        Objects.requireNonNull(singleRequest);
        ObjectHelper.requireNonNull(disposeAction, "onDispose is null");
        // SingleDoOnDispose wraps the collected Single so that disposal runs disposeAction. On
        // success JpegBuildStarter takes over; any error goes to DownloadErrorConsumer together
        // with the listener.
        return RxJavaPlugins.onAssembly(new SingleDoOnDispose<>(singleRequest, disposeAction)).subscribe(
                new JpegBuildStarter(builder, localFile, listener, localButton, qPhoto, params, dialogInfo),
                new DownloadErrorConsumer(listener));
    }
    @Override
    public void performDownload() {
        if (PatchProxy.applyVoid(this, ImageDownloadTask.class, "1")) {
            return;
        }
        // A watermark is wanted unless the info response says it is not needed; true here leads to
        // waterMarkType 1 in startImageDownload.
        boolean enable = !this.photoInfo.mNotNeedWaterMark;
        File file = PhotoDownloadHelper.createImageFile(this.photo);
        DownloadStat stat = this.stat;
        stat.mLocalFile = file;
        // Storing the handle is what lets cancel stop this download later.
        this.disposable = downloadImage(this.photo, file, enable, stat, this.listener, this.activity);
    }

    public static Disposable downloadImage(QPhoto qPhoto, File file, boolean observeShare, DownloadStat params, DownloadListener downloadCallback, GifshowActivity dialogInfo) {
        if (PatchProxy.isSupport(ImageDownloadTask.class)) {
            Object proxyResult = PatchProxy.apply(new Object[]{qPhoto, file, Boolean.valueOf(observeShare), params, downloadCallback, dialogInfo}, null, ImageDownloadTask.class, "3");
            if (proxyResult != PatchProxyResult.class) {
                return (Disposable) proxyResult;
            }
        }
        // localButton is always passed as true from here.
        return startImageDownload(qPhoto, file, observeShare, params, downloadCallback, dialogInfo, true);
    }
    @Override
    public void cancel() {
        if (PatchProxy.applyVoid(this, ImageDownloadTask.class, "2")) {
            return;
        }
        // Before performDownload has run the field is null, and cancel then does nothing.
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public static void cleanUp(List<String> resultList) {
        if (PatchProxy.applyVoidOneRefs(resultList, null, ImageDownloadTask.class, "8")) {
            return;
        }
        // An empty list means there is nothing to clean, so no background task is queued.
        if (CollectionUtils.isEmpty(resultList)) {
            return;
        }
        // Cleanup runs on AsyncExecutor, so callers return before TempFileCleaner finishes.
        AsyncExecutor.execute(new TempFileCleaner(resultList));
    }
    public static class CacheEntry {
        @NonNullField
        public String key;
        public float weight;
        /**
         * Only key and weight are stored; the listener argument is not kept.
         */
        public CacheEntry(String key, float weight, JpegBuildListener listener) {
            if (PatchProxy.applyVoidObjectFloat(CacheEntry.class, "1", this, key, weight)) {
                return;
            }
            this.key = key;
            this.weight = weight;
        }
    }
}
