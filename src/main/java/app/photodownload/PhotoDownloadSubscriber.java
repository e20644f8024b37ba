/*
 * Starts one photo resource download when the Observable is subscribed, and sends its events back
 * through a CdnDownloadCallback that holds the emitter. It creates a PhotoResourceDownloadTask for
 * the holder's export path and registers it under the photo id. The CDN URLs are then expanded
 * into sources: one per DNS-resolved IP of each URL's host, followed by the plain URL. The
 * download starts from the first source. An empty source list is reported as a failure through the
 * ResourceDownloadListener, and no request is started.
 */
package app.photodownload;

import io.reactivex.ObservableOnSubscribe;

import android.net.Uri;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.gifshow.photo.download.PhotoResourceDownloadTask;
import com.velbeno.utility.Log;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.player.support.CacheKeyHelper;
import cdn.CdnUrlSourceGroup;
import com.google.common.collect.Lists;
import app.dns.DnsService;
import app.dns.DnsRecord;
import photoresource.DownloadLog;
import photoresource.DownloadSummaryHolder;
import photoresource.ResourceDownloadListener;
import io.reactivex.ObservableEmitter;
import plugin3.ServiceLocator;
import media.UriUtils;

public final class PhotoDownloadSubscriber implements ObservableOnSubscribe {
    public final VideoDownloadContext.Task sourceRequest;
    public final DownloadSummaryHolder downloadManager;
    public final CDNUrl[] cdnUrls;
    /**
     * This download's share of the overall progress; it becomes CdnDownloadCallback's
     * progressScale.
     */
    public final float progressWeight;

    public PhotoDownloadSubscriber(VideoDownloadContext.Task sourceRequest, DownloadSummaryHolder downloadManager, CDNUrl[] cdnUrls, float progressWeight) {
        this.sourceRequest = sourceRequest;
        this.downloadManager = downloadManager;
        this.cdnUrls = cdnUrls;
        this.progressWeight = progressWeight;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        VideoDownloadContext.Task task = sourceRequest;
        DownloadSummaryHolder holder = downloadManager;
        CDNUrl[] urls = cdnUrls;
        float weight = progressWeight;
        QPhoto qPhoto = task.owner.photo;
        // progress, success, cancel and error callbacks
        CdnDownloadCallback cdnDownloadCallback = new CdnDownloadCallback(task, weight, holder, emitter);
        Objects.requireNonNull(holder);
        // A true result from this hook means the hook did the setup itself, and nothing below
        // runs.
        if (!PatchProxy.applyVoidThreeRefs(qPhoto, urls, cdnDownloadCallback, holder, DownloadSummaryHolder.class, "2")) {
            PhotoResourceDownloadTask downloadTask = new PhotoResourceDownloadTask(holder.getExportPath(qPhoto));
            // Registering under the photo id is what lets CancelDownloadRunnable cancel this task
            // by that same id.
            holder.putTask(qPhoto.getPhotoId(), downloadTask);
            List urlsList = Arrays.asList(urls);
            ResourceDownloadListener eventListener = new ResourceDownloadListener(holder, cdnDownloadCallback, downloadTask, qPhoto);
            if (!PatchProxy.applyVoidTwoRefs(urlsList, eventListener, downloadTask, PhotoResourceDownloadTask.class, "2")) {
                Object cacheKeyResult = PatchProxy.applyOneRefs(urlsList, downloadTask, PhotoResourceDownloadTask.class, "3");
                // The cache key is used only in the log line below: the first URL's key when there
                // is one, otherwise the current time in milliseconds.
                String cacheKey = cacheKeyResult != PatchProxyResult.class ? (String) cacheKeyResult
                        : urlsList.size() != 0 ? CacheKeyHelper.buildCacheKey(((CDNUrl) urlsList.get(0)).mUrl)
                        : String.valueOf(System.currentTimeMillis());
                DownloadLog.get()
                        .info("PhotoResourceDownloadTask",
                        "download, cdnUrl size: " + urlsList.size() + ", exportPath: " + downloadTask.exportPath + ", cacheKey: " + cacheKey);
                Object resolvedResult = PatchProxy.applyOneRefs(urlsList, downloadTask, PhotoResourceDownloadTask.class, "9");
                List resolvedList;
                if (resolvedResult != PatchProxyResult.class) {
                    resolvedList = (List) resolvedResult;
                } else {
                    // The resolver comes from ServiceLocator; when it is null, the loop below
                    // makes only plain sources.
                    CdnUrlSourceGroup group = new CdnUrlSourceGroup(urlsList);
                    group.resolver = (DnsService) ServiceLocator.get(443836362);
                    Object iteratorResult = PatchProxy.apply(group, CdnUrlSourceGroup.class, "3");
                    Iterator iterator;
                    if (iteratorResult != PatchProxyResult.class) {
                        iterator = (Iterator) iteratorResult;
                    } else {
                        synchronized (group) {
                            // Sources are filled only when none exist yet and there are URLs, so
                            // running this again on the same group adds no duplicates; the check
                            // and the fill both hold the group's lock.
                            if (!PatchProxy.applyVoid(group, CdnUrlSourceGroup.class, "5") && (group.sources.isEmpty() && !group.urls.isEmpty())) {
                                for (CDNUrl url : group.urls) {
                                    if (group.resolver != null) {
                                        // A parse or DNS failure for one URL is logged, and the
                                        // loop moves on; that URL's plain source is still added
                                        // below.
                                        try {
                                            Uri uri = UriUtils.parse(url.getUrl());
                                            String host = uri.getHost();
                                            if (!TextUtils.isEmpty(host)) {
                                                // one extra source per resolved address of the host
                                                for (DnsRecord resolvedHost : group.resolver.resolve(host.toLowerCase(Locale.US))) {
                                                    if (!TextUtils.isEmpty(resolvedHost.ip)) {
                                                        // Only the authority is swapped for the IP, so the
                                                        // path and query stay as they are in the CDN URL.
                                                        group.sources.add(new CdnUrlSourceGroup.Source(url, resolvedHost,
                                                                uri.buildUpon().authority(resolvedHost.ip).build().toString()));
                                                    }
                                                }
                                            }
                                        } catch (Exception ex) {
                                            Log.warn("CdnUrlSourceGroup", ex);
                                        }
                                    }
                                    // The plain URL always follows its IP variants. For a URL A
                                    // whose host resolves to two IPs, the order is A@ip1, A@ip2,
                                    // A.
                                    group.sources.add(new CdnUrlSourceGroup.Source(url, null, url.getUrl()));
                                }
                            }
                        }
                        // SourceIterator is an inner class created on this group instance.
                        iterator = group.new SourceIterator();
                    }
                    // The iterator is drained into a list so the task can index sources by
                    // position.
                    resolvedList = Lists.newArrayList(iterator);
                }
                downloadTask.resolvedUrls = resolvedList;
                if (resolvedList.size() == 0) {
                    DownloadLog.get().info("PhotoResourceDownloadTask", "resolved cdn list is empty");
                    // No path or URL exists yet, so both trailing arguments are null.
                    eventListener.onFailed(new PhotoResourceDownloadTask.DownloadTaskException("resolved cdn list is empty"), null, null);
                } else {
                    // urlIndex 0 marks the first resolved source as the one being downloaded.
                    downloadTask.urlIndex = 0;
                    CdnUrlSourceGroup.Source source = downloadTask.resolvedUrls.get(0);
                    String sourceUrl = source.url;
                    DnsRecord resolvedHost = source.resolvedHost;
                    // For an IP-based source, the DNS record's host name is passed with the
                    // request; for a plain source the host argument is null.
                    downloadTask.download(sourceUrl, resolvedHost != null ? resolvedHost.host : null, eventListener);
                }
            }
        }
    }

}
