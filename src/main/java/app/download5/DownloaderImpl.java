/*
 * Starts downloads on the shared DownloadManager and cancels them by id. download picks a task
 * type from the app config and the immediate flag. It then builds a request with the destination,
 * business info, CDN reporting and allowed network types. The caller's listener is wrapped in a
 * DownloadListenerBridge so that manager callbacks reach it.
 */
package app.download5;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;

import emotion.AppEnvironment;
import emotion.EmotionConfig;

import java.util.List;

import app.log10.AsyncLogger;

import org.jetbrains.annotations.NotNull;

/**
 * downloader backed by {@link DownloadManager}.
 */
public final class DownloaderImpl implements Downloader {
    public static final Companion companion = new Companion();

    @Override
    public void cancel(int id) {
        if (PatchProxy.applyVoidInt(DownloaderImpl.class, "2", this, id)) {
            return;
        }
        DownloadManager.getInstance().cancel(id);
    }

    @Override
    public int download(@NotNull List<String> urls, @NotNull String savedFolder, @NotNull String savedFileName,
                        @NotNull DownloadListener listener, boolean immediate) {
        if (PatchProxy.isSupport(DownloaderImpl.class)) {
            Object result = PatchProxy.apply(new Object[]{urls, savedFolder, savedFileName, listener,
                    Boolean.valueOf(immediate)}, this, DownloaderImpl.class, "1");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
        }
        AppEnvironment manager = AppEnvironment.getInstance();
        EmotionConfig emotionConfig = manager.getConfig();
        // Config wins over the flag: with initDownload set, the type is INIT_DOWNLOAD whatever
        // immediate says; otherwise true gives IMMEDIATE and false gives PRE_DOWNLOAD.
        DownloadTask.DownloadTaskType downloadTaskType =
                emotionConfig.initDownload ? DownloadTask.DownloadTaskType.INIT_DOWNLOAD :
                        immediate ? DownloadTask.DownloadTaskType.IMMEDIATE :
                                DownloadTask.DownloadTaskType.PRE_DOWNLOAD;
        AsyncLogger.logDebugTagged("AcmeDownloader",
                "saveDir " + savedFolder + " === desFileName " + savedFileName + " taskType:" + downloadTaskType);
        DownloadTask.DownloadRequest request =
                new DownloadTask.DownloadRequest(urls).setDestinationDir(savedFolder).setDestinationFileName(savedFileName).setBizInfo("com.kwai.tool:emotion", "social_emotion", null);
        // The config is fetched again here rather than reusing emotionConfig, so needCdnReport
        // comes from whatever getConfig returns at this point.
        EmotionConfig emotionConfig2 = AppEnvironment.getInstance().getConfig();
        DownloadTask.DownloadRequest fullRequest =
                request.setNeedCDNReport(emotionConfig2.needCdnReport).setDownloadTaskType(downloadTaskType).setAllowedNetworkTypes(3);
        // The manager's start result is returned unchanged as the download id, which is also the
        // value cancel expects.
        return DownloadManager.getInstance().start(fullRequest, new DownloadListenerBridge(listener));
    }

    public static final class Companion {
        public Companion() {
        }

    }
}
