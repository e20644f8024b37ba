/*
 * Downloads one file for an RxJava Observable by trying candidate URLs in turn on the subscribing
 * thread. Candidates come from the CDN host manager, the raw url, and host swaps taken from the
 * configured URL prefixes. For each candidate it starts a DownloadManager task with a
 * CdnDownloadListener and blocks until that task ends, while the manager's downloadTaskId holds
 * the running task id. The first file obtained is emitted through onNext; if none is obtained, the
 * last recorded error goes to onError.
 */
package like.resource;

import io.reactivex.ObservableOnSubscribe;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.kwai.framework.network.cdn.CdnHostGroupType;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;
import com.velbeno.gifshow.util.cdnresource.CdnResourceDownloader;
import com.velbeno.gifshow.util.resource.ResourceConfigHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import cdnconfig.ConfigSnapshot;
import cdn.CdnHostManager;
import io.reactivex.ObservableEmitter;
import util.NetworkUtils2;
import utils.UriUtils;

public final class CdnDownloadSubscriber implements ObservableOnSubscribe {
    public final CdnResourceDownloader manager;
    public final String url;
    public final File targetFile;

    public CdnDownloadSubscriber(CdnResourceDownloader manager, String url, File targetFile) {
        this.manager = manager;
        this.url = url;
        this.targetFile = targetFile;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws InterruptedException {
        CdnResourceDownloader manager = this.manager;
        String url = this.url;
        File targetFile = this.targetFile;
        Objects.requireNonNull(manager);
        // Candidate URLs in the order they are tried: CDN-resolved, original,
        // then the original with each configured prefix swapped in.
        ArrayList urls = new ArrayList();
        String cdnUrl;
        // Only a URL with both a scheme and a path is rebuilt through the FEED host group.
        // Otherwise the raw url fills the CDN slot, so it appears twice in the list.
        Uri uri = UriUtils.parse(url);
        if (uri.getScheme() != null && uri.getPath() != null) {
            cdnUrl = CdnHostManager.Companion.getInstance().buildUrl(CdnHostGroupType.FEED.getTypeName(), uri.getScheme(), uri.getPath(), Collections.emptyMap());
        } else {
            cdnUrl = url;
        }
        urls.add(cdnUrl);
        urls.add(url);
        // The cached snapshot is used first. When the cache is null, the JSON from
        // CdnResourceDownloader is parsed, and a syntax error just leaves out the prefix
        // candidates.
        ConfigSnapshot configSnapshot = ResourceConfigHolder.configSnapshot;
        if (configSnapshot == null) {
            try {
                configSnapshot = new Gson().fromJson(CdnResourceDownloader.getConfigJson(), ConfigSnapshot.class);
            } catch (JsonSyntaxException ignored) {
            }
        }
        if (configSnapshot != null) {
            List<String> prefixes = configSnapshot.mUrlPrefixes;
            String host = NetworkUtils2.getHost(url);
            for (String prefix : prefixes) {
                String prefixHost = NetworkUtils2.getHost(prefix);
                // Example: for a url on host a.com, prefixes on a.com and b.com add only the b.com
                // variant. String.replace swaps every occurrence of the host text in the url.
                if (!prefixHost.equals(host)) {
                    urls.add(url.replace(host, prefixHost));
                }
            }
        }
        // These arrays are shared by all attempts, so a later failure overwrites errors[0] and the
        // reported error comes from the last URL tried.
        File[] downloadedFiles = new File[1];
        Throwable[] errors = new Throwable[1];
        Iterator iterator = urls.iterator();
        // Downloads one candidate at a time and stops at the first success.
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            String candidateUrl = (String) iterator.next();
            DownloadTask.DownloadRequest downloadRequest = new DownloadTask.DownloadRequest(candidateUrl);
            downloadRequest.setBizInfo(":ks-components:like-resource", "feed_like_source", null);
            downloadRequest.setDestinationDir(targetFile.getParent());
            StringBuilder fileName = new StringBuilder();
            fileName.append(targetFile.getName()).append(".temp");
            downloadRequest.setDestinationFileName(fileName.toString());
            downloadRequest.setNeedCDNReport(true);
            // Each attempt gets a fresh latch, because a CountDownLatch cannot be reset once it
            // reaches zero.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            downloadRequest.setDownloadTaskType(DownloadTask.DownloadTaskType.IMMEDIATE);
            downloadRequest.setAllowedNetworkTypes(3);
            DownloadManager downloadManager = DownloadManager.getInstance();
            CdnDownloadListener listener = new CdnDownloadListener(manager, downloadedFiles, countDownLatch, errors);
            manager.downloadTaskId = downloadManager.start(downloadRequest, listener);
            Objects.requireNonNull(DownloadManager.getInstance());
            // Blocks until the listener reports completed, canceled or error. downloadTaskId is
            // then reset to 0.
            countDownLatch.await();
            manager.downloadTaskId = 0;
            if (downloadedFiles[0] != null) {
                break;
            }
        }
        if (downloadedFiles[0] != null) {
            emitter.onNext(downloadedFiles[0]);
        } else {
            emitter.onError(errors[0]);
        }
    }
}
