/*
 * Turns download callbacks into RxJava emitter calls. A completed download emits the downloaded
 * File through onNext, while a cancel or a failure ends the stream with onError. Each callback
 * logs its outcome under the RewardCacheResourceUtil2 tag. A true PatchProxy result skips the
 * whole callback and leaves the emitter untouched.
 */
package app.reward.cache;

import com.kwai.robust.PatchProxy;
import com.velbeno.download.DownloadTask;

import io.reactivex.ObservableEmitter;

import java.io.File;

import rewardbase.RewardLogger;

public class RewardDownloadListener extends com.velbeno.download.DownloadListener{
    /**
     * Emitter of the subscription that started the download; every callback reports into it.
     */
    public final ObservableEmitter emitter;

    public RewardDownloadListener(ObservableEmitter emitter){
        this.emitter=emitter;
    }

    @Override
    public void canceled(DownloadTask downloadTask) {
        if(PatchProxy.applyVoidOneRefs(downloadTask,this,RewardDownloadListener.class,"3")) {
            return;
        }
        RewardLogger.getLogger().info("RewardCacheResourceUtil2","cacheRewardResource: downloadZip: 下载取消");
        // A cancel is reported as an error, so subscribers handle it the same way as a failure.
        this.emitter.onError(new Exception("task is cancel"));
    }

    @Override
    public void completed(DownloadTask downloadTask) {
        if(PatchProxy.applyVoidOneRefs(downloadTask,this,RewardDownloadListener.class,"1")) {
            return;
        }
        RewardLogger.getLogger().info("RewardCacheResourceUtil2","cacheRewardResource: downloadZip: 下载成功");
        this.emitter.onNext(new File(downloadTask.getTargetFilePath()));
    }

    @Override
    public void failed(DownloadTask downloadTask,Throwable th) {
        if(PatchProxy.applyVoidTwoRefs(downloadTask,th,this,RewardDownloadListener.class,"2")) {
            return;
        }
        RewardLogger.getLogger().info("RewardCacheResourceUtil2","cacheRewardResource: downloadZip: 下载失败 "+th.getMessage());
        // The original Throwable is passed on unchanged, so downstream error handlers see the
        // downloader's own cause.
        this.emitter.onError(th);
    }
}
