/*
 * Keeps pre-cached resources in step with a wanted list by driving a shared DownloadManager.
 * update matches the given list against the tasks it has started: it cancels tasks that are no
 * longer wanted or are held, and resumes or keeps tasks that still match. It starts a new download
 * only when checkLocalFile finds the cached copy missing or inconsistent. taskMap links download
 * ids to resource info and is the shared state that every cancel, pause and lookup walks, while
 * pendingResources keeps the last list given to update for needsDownload. warmup takes one address
 * per call from the resource's URL switcher, and forceUpdate serves one URL set with a callback;
 * outcomes go to CacheRecorder and WarmupLogger.
 */
package app.download.callback2;

import android.os.SystemClock;

import com.google.common.collect.HashBiMap;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.utility.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.warmup.WarmupLogger;

import app.warmup2.ResourceResult;
import app.warmup2.WarmupResourceInfo;

import warmup.WarmupResourceManager;

import androidx.annotation.NonNull;

import warmupcache.CacheKeys;
import warmupcache.CacheRecorder;

import fileutil.FileUtils;
import com.google.gson.JsonArray;

import com.google.common.collect.BiMap;

import warmupcallback.DownloadCallback;
import warmupcallback.PrefetchListener;

import util.CollectionUtils;
import util.FileChecksum;
import util.FloatUtils;
import util.text2.StringUtils;

/**
 * 某类型预缓存实现
 */
public class Prefetcher {

    /**
     * Start time from elapsedRealtime, written in warmup just before a download is submitted. It
     * is keyed by the info object, so WarmupResourceInfo's equals and hashCode decide which
     * entries replace each other. It is static, so every instance shares it.
     */
    public static final Map<WarmupResourceInfo, Long> startTimes = new HashMap<>();
    /**
     * 预缓存下载任务与对象映射
     */
    public ConcurrentHashMap<Integer, WarmupResourceInfo> taskMap;
    /**
     * Last list given to update, stored even when empty; cancelAll and pause set it to null, and
     * needsDownload reads it.
     */
    public List<WarmupResourceInfo> pendingResources;
    /**
     * Created in the constructor; as a BiMap it keeps values unique as well as keys.
     */
    public BiMap<String, DownloadCallback> callbackMultimap;

    /**
     * Listeners grouped by checksum; addListener and removeListener keep each checksum/listener
     * pair at most once.
     */
    public com.google.common.collect.ArrayListMultimap<String, PrefetchListener> listenerMultimap;

    public Prefetcher() {
        taskMap = new ConcurrentHashMap<>();
        callbackMultimap = HashBiMap.create();
        listenerMultimap = com.google.common.collect.ArrayListMultimap.create();
    }

    /**
     * 取消所有资源预缓存
     */
    public synchronized void cancelAll() {
        logWarmup("cancelAll:" + taskMap.size());
        // An explicit iterator is used so entries can be dropped during the walk;
        // ConcurrentHashMap's entry-set iterator supports remove.
        Iterator<Map.Entry<Integer, WarmupResourceInfo>> iterator = taskMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, WarmupResourceInfo> entry = iterator.next();
                //取消预缓存任务
                DownloadManager.getInstance().cancel(entry.getKey());
                // Detaches the listeners registered for this id after the cancel.
                DownloadManager.getInstance().clearListeners(entry.getKey());
            WarmupResourceInfo info = entry.getValue();
            // Resetting the switcher lets a later warmup of the same info walk its addresses from
            // the start again.
            info.resetUrlSwitcher();
            iterator.remove();
        }
        // With no pending list, needsDownload returns false for every resource until update runs
        // again.
        pendingResources = null;
    }

    /**
     * 暂停所有资源预缓存
     */
    public synchronized void pause() {
        logWarmup("pause:" + taskMap.size());
        Iterator<Map.Entry<Integer, WarmupResourceInfo>> iterator = taskMap.entrySet().iterator();
        // Ids of running downloads; these are paused and stay in taskMap, so a later update can
        // find them and resume them.
        ArrayList<Integer> pauseIds = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry<Integer, WarmupResourceInfo> entry = iterator.next();
            Integer taskId = entry.getKey();
            WarmupResourceInfo resourceInfo = entry.getValue();
            // Only running tasks survive a pause. Waiting, paused or other tasks are cancelled and
            // removed here, as in cancelAll.
            if (DownloadManager.getInstance().isRunning(taskId)) {
                logWarmup("running task resource:" + resourceInfo.mFileId + " key:" + resourceInfo.mResourceKey);
                // 下载中的任务先加入pauseIds容器，遍历结束后再统一pause
                pauseIds.add(taskId);
            } else {
                logWarmup("pause cancel resource:" + resourceInfo.mFileId + " key:" + resourceInfo.mResourceKey);
                //取消预缓存任务
                DownloadManager.getInstance().cancel(taskId);
                DownloadManager.getInstance().clearListeners(entry.getKey());
                WarmupResourceInfo info = entry.getValue();
                info.resetUrlSwitcher();
                iterator.remove();
            }
        }
        // Pausing happens after the walk, as the note above says, so the map iteration only
        // decides and removes.
        if (!CollectionUtils.isEmpty(pauseIds)) {
            for (Integer pausid : pauseIds) {
                DownloadManager.getInstance().pause(pausid);
            }
        }
        pendingResources = null;
    }

    /**
     * 监听资源下载
     */
    public void addListener(@NonNull String checksum, @NonNull PrefetchListener listener) {
        // ArrayListMultimap accepts duplicate pairs, so this check stops the same listener being
        // stored twice under one checksum.
        if (!listenerMultimap.containsEntry(checksum, listener)) {
            listenerMultimap.put(checksum, listener);
        }
    }

    /**
     * 取消监听资源下载
     */
    public void removeListener(@NonNull String checksum, @NonNull PrefetchListener listener) {
        if (listenerMultimap.containsEntry(checksum, listener)) {
            // remove drops one occurrence of the pair; addListener prevents duplicates, so this
            // clears it.
            listenerMultimap.remove(checksum, listener);
        }
    }

    /**
     * 按缓存key查找已有的预缓存任务
     */
    public final Map.Entry<Integer, WarmupResourceInfo> findEntryByUrl(@NonNull String cacheKey) {
        // Linear scan that compares only the cache key of each task's first URL. Two infos whose
        // first URLs give the same key therefore match even if their other fields differ.
        for (Map.Entry<Integer, WarmupResourceInfo> entry : taskMap.entrySet()) {
            List<CDNUrl> urls = entry.getValue().mUrls;
            // Entries without URLs cannot match and are skipped, which avoids get(0) on an empty
            // list.
            if (CollectionUtils.isEmpty(urls)) {
                continue;
            }
            if (cacheKey.equals(CacheKeys.getCacheKey(urls.get(0).getUrl()))) {
                return entry;
            }
        }
        // Null tells forceUpdate that no task exists for this key, so it builds or reuses an info
        // and downloads from scratch.
        return null;
    }

    /**
     * 查找资源信息相同的预缓存任务
     */
    public final Map.Entry<Integer, WarmupResourceInfo> findEntry(@NonNull WarmupResourceInfo resourceInfo) {
        // Uses WarmupResourceInfo.equals and returns the first equal entry, or null.
        for (Map.Entry<Integer, WarmupResourceInfo> entry : taskMap.entrySet()) {
            if (entry.getValue().equals(resourceInfo)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * 取消不在列表中或处于hold状态的预缓存任务
     */
    public final void cancelInvalidTasks(List<WarmupResourceInfo> urls, Iterator<Map.Entry<Integer, WarmupResourceInfo>> taskEntries) {
        // taskEntries must come from taskMap's entry set, so remove() here drops the mapping
        // itself.
        while (taskEntries.hasNext()) {
            Map.Entry<Integer, WarmupResourceInfo> entry = taskEntries.next();
            WarmupResourceInfo entryValue = entry.getValue();
            // contains relies on equals, so a task counts as wanted when any element of the list
            // is equal to its info.
            if (!urls.contains(entryValue)) {
                logWarmup("cancelInvalidTask id:" + entryValue.mFileId + " resource_key:" + entryValue.mResourceKey + " info:" + entryValue.toString());
                //取消预缓存任务
                DownloadManager.getInstance().cancel(entry.getKey());
                DownloadManager.getInstance().clearListeners(entry.getKey());
                taskEntries.remove();
            } else {
                // Reads the list's own element, through the first equal index, because its hold
                // flag reflects the new list rather than the info stored at start time.
                WarmupResourceInfo tempEntryValue = urls.get(urls.indexOf(entryValue));
                // Held resources are cancelled even though they are still listed; checkLocalFile
                // then refuses to restart them unless forced.
                if (tempEntryValue.isHold()) {
                    logWarmup("cancelInvalidTask hold resource id:" + tempEntryValue.mFileId + " hold:" + tempEntryValue.isHold() + " resource_key:" + tempEntryValue.mResourceKey + " info:" + tempEntryValue.toString());
                    //取消预缓存任务
                    DownloadManager.getInstance().cancel(entry.getKey());
                    DownloadManager.getInstance().clearListeners(entry.getKey());
                    taskEntries.remove();
                }
            }
        }
    }

    /**
     * 检验job下载任务并确定知否启动
     *
     * @param markDownloading 为false时以预下载方式提交任务
     */
    public synchronized void update(List<WarmupResourceInfo> urls, boolean markDownloading) {
        // Set before the empty check, so an empty update also makes needsDownload return false.
        this.pendingResources = urls;
        if (CollectionUtils.isEmpty(urls)) {
            logWarmup("update empty");
            return;
        }
        logWarmup("downloading:" + taskMap.size());
        //取消无效的预缓存任务
        cancelInvalidTasks(urls, taskMap.entrySet().iterator());
        // Collects one log entry per checkLocalFile call in this pass and publishes them together
        // at the end.
        JsonArray configArray = new JsonArray();
        for (int index = 0; index < urls.size(); index++) {
            // Items without a checksum or without URLs are skipped before any task lookup: they
            // neither start nor add to configArray.
            final WarmupResourceInfo urlAndChecksum = urls.get(index);
            //校验值为空则跳过
            if (StringUtils.isEmpty(urlAndChecksum.mChecksum)) {
                logWarmup("update continue mChecksum empty id:" + urlAndChecksum.mFileId + " resource_key:" + urlAndChecksum.mResourceKey + " " + urlAndChecksum.toString());
                continue;
            }
            //下载地址为空则跳过
            if (CollectionUtils.isEmpty(urlAndChecksum.mUrls)) {
                logWarmup("update continue mUrls empty id:" + urlAndChecksum.mFileId + " resource_key:" + urlAndChecksum.mResourceKey + " " + urlAndChecksum.toString());
                continue;
            }
            //查找是否有已经存在的预缓存任务
            Map.Entry<Integer, WarmupResourceInfo> entryResult = findEntry(urlAndChecksum);
            // An equal task already exists, so its state decides whether to keep, resume or
            // restart it.
            if (entryResult != null) {
                //本地映射预缓存id
                int taskId = entryResult.getKey();
                WarmupResourceInfo urlTemp = entryResult.getValue();
                logWarmup("update match download task id:" + urlAndChecksum.mFileId + " " + urlAndChecksum.toString());
                //获取底层下载任务
                DownloadTask task = DownloadManager.getInstance().getTask(taskId);
                // When the manager no longer knows this id, nothing happens for the item: the
                // taskMap entry stays and no new download starts.
                if (task != null) {
                    //判断下载任务状态
                    boolean isPaused = task.isPaused();
                    boolean isRunning = task.isRunning();
                    boolean isWaiting = task.isWaiting();
                    // Any state other than running, paused or waiting is treated as finished with
                    // the task, and it is restarted only if the cache check fails.
                    if (!isRunning && !isPaused && !isWaiting) {
                        //非下载状态
                        logWarmup("update match download un running task id:" + urlAndChecksum.mFileId + " isWaiting:" + DownloadManager.getInstance().isWaiting(taskId) + " isPaused:" + isPaused + " " + urlAndChecksum.toString());
                        //重新下载任务
                        DownloadManager.getInstance().clearListeners(taskId);
                        // Removed before checkLocalFile, so afterwards the item either has a fresh
                        // id from warmup or, if its cache is valid, no task at all.
                        DownloadManager.getInstance().cancel(taskId);
                        taskMap.remove(taskId);
                        if (checkLocalFile(urlAndChecksum, configArray, false)) {
                            // Reset so warmup starts from the first address instead of where an
                            // earlier attempt stopped.
                            urlAndChecksum.resetUrlSwitcher();
                            warmup(urlAndChecksum, null, markDownloading);
                        }
                    } else {
                        //下载中或暂停~~
                        String downLoadUrl = task.getUrl();
                        logWarmup("update match download running task id:" + urlAndChecksum.mFileId + " isRunning:" + isRunning + " isPaused:" + isPaused + " downloadUrl:" + downLoadUrl + " " + urlAndChecksum.toString());
                        // The cache key is used as the destination file name in buildRequest. A
                        // different key for the first URL means the live task writes to another
                        // file, so it is replaced.
                        if (!CacheKeys.getCacheKey(urlAndChecksum.mUrls.get(0).getUrl()).equals(CacheKeys.getCacheKey(urlTemp.mUrls.get(0).getUrl()))) {
                            //计算key不一致，重新下载
                            logWarmup("update match download running changed task id:" + urlAndChecksum.mFileId + " downloadUrl:" + downLoadUrl + " " + urlAndChecksum.toString());
                            DownloadManager.getInstance().cancel(taskId);
                            taskMap.remove(taskId);
                            //继续下载任务
                            if (checkLocalFile(urlAndChecksum, configArray, false)) {
                                // Same restart path as for a stopped task, applied after the
                                // changed task has been cancelled and unmapped.
                                urlAndChecksum.resetUrlSwitcher();
                                warmup(urlAndChecksum, null, markDownloading);
                            }
                        } else {
                            //计算key一致，暂停恢复下载
                            if (isPaused) {
                                //被暂停
                                logWarmup("update match download resume unchanged task id:" + urlAndChecksum.mFileId + " downloadUrl:" + downLoadUrl + " " + urlAndChecksum.toString());
                                //恢复下载
                                DownloadManager.getInstance().resume(taskId);
                            } else if (isRunning) {
                                //下载中
                                logWarmup("update match download running unchanged task id:" + urlAndChecksum.mFileId + " downloadUrl:" + downLoadUrl + " " + urlAndChecksum.toString());
                            } else {
                                //等待下载
                                logWarmup("update match download waiting unchanged task id:" + urlAndChecksum.mFileId + " downloadUrl:" + downLoadUrl + " " + urlAndChecksum.toString());
                            }
                            //映射更新为最新的资源信息
                            taskMap.put(taskId, urlAndChecksum);
                        }
                    }
                }
            } else {
                //暂无预缓存任务，直接预缓存
                if (checkLocalFile(urlAndChecksum, configArray, false)) {
                    // A new item starts only when its cache is missing or inconsistent; a valid
                    // cache just adds a success entry to configArray.
                    urlAndChecksum.resetUrlSwitcher();
                    warmup(urlAndChecksum, null, markDownloading);
                }
            }
        }
        // Publishes the collected entries once per update, including items whose cache was already
        // valid.
        WarmupLogger.results(configArray);
    }


    /**
     * urls must hold at least one element, because urls[0] decides the cache key used for lookup,
     * checking and the callback path.
     */
    public synchronized void forceUpdate(@NonNull CDNUrl[] urls, DownloadCallback callback, WarmupResourceInfo urlAndChecksum, boolean markDownloading) {
        String cacheKey = CacheKeys.getCacheKey(urls[0].getUrl());
        //查找是否有已经存在的预缓存任务
        Map.Entry<Integer, WarmupResourceInfo> entryResult = findEntryByUrl(cacheKey);
        logWarmup("force update cacheKey:" + cacheKey + " url" + urls[0].getUrl());

        // An existing task for this key is always cancelled and unmapped, whatever its state,
        // before the cache is checked again.
        if (entryResult != null) {
            //本地映射预缓存id
            int taskId = entryResult.getKey();
            DownloadTask task = DownloadManager.getInstance().getTask(taskId);
            boolean isRunning = task != null && task.isRunning();
            taskMap.remove(entryResult.getKey());
            DownloadManager.getInstance().cancel(entryResult.getKey());
            // Without a supplied info the stored one is reused, with its URLs replaced by the new
            // set.
            if (urlAndChecksum == null) {
                urlAndChecksum = entryResult.getValue();
            }
            // Arrays.asList gives a fixed-size list backed by the caller's array.
            urlAndChecksum.setUrls(Arrays.asList(urls));
            logWarmup("force update running id:" + urlAndChecksum.mFileId + " resource_key:" + urlAndChecksum.mResourceKey + " taskId:" + entryResult.getKey() + " cacheKey" + cacheKey + " url" + urls[0].getUrl() + " info:" + urlAndChecksum.toString());
        } else {
            // A new info takes the checksum that warmup saved under this key with
            // CacheRecorder.saveChecksum, so a file downloaded earlier can still be verified.
            if (urlAndChecksum == null) {
                urlAndChecksum = new WarmupResourceInfo();
                urlAndChecksum.mChecksum = CacheRecorder.getChecksum(cacheKey);
            }
            urlAndChecksum.setUrls(Arrays.asList(urls));
            logWarmup("force update new cacheKey:" + cacheKey + " url" + urls[0].getUrl() + " info:" + urlAndChecksum.toString());
        }
        JsonArray configArray = new JsonArray();
        // forceUpdate=true lets held resources through, unlike the update path.
        if (checkLocalFile(urlAndChecksum, configArray, true)) {
            logWarmup("force update needDownload cacheKey:" + cacheKey + " url" + urls[0].getUrl() + " info:" + urlAndChecksum.toString());
            urlAndChecksum.resetUrlSwitcher();
            warmup(urlAndChecksum, callback, markDownloading);
        } else {
            // The cache is valid, so the callback gets the cached path, posted through FloatUtils
            // rather than called inline.
            String path = WarmupResourceManager.getCacheFile(cacheKey, urlAndChecksum.mUseSmallCache).getPath();
            // 检验通过，放回调
            FloatUtils.post(new CompletedNotifier(callback, path));
            logWarmup("force update callback cacheKey:" + cacheKey + " url" + urls[0].getUrl() + " path:" + path + " info:" + urlAndChecksum.toString());
        }
        // checkLocalFile adds at most one entry per call, so only the first element is logged.
        if (configArray.size() > 0) {
            WarmupLogger.logResult(configArray.get(0));
        }
    }


    /**
     * Delegates to forceUpdate, which supplies the synchronization.
     */
    public void prefetch(@NonNull CDNUrl[] urls, DownloadCallback callback, WarmupResourceInfo resourceInfo, boolean markDownloading) {
        forceUpdate(urls, callback, resourceInfo, markDownloading);
    }

    /**
     * 检查文件，true表示有问题需要重新下载，false为无问题
     */
    public final boolean checkLocalFile(@NonNull WarmupResourceInfo entry, @NonNull JsonArray configArray, boolean forceUpdate) {
        // No URL means nothing to check or fetch, so false is returned and no download starts.
        if (CollectionUtils.isEmpty(entry.mUrls)) {
            configArray.add(WarmupLogger.buildResourceLog(entry.mResourceKey, entry.mFileId, entry.mChecksum, (this instanceof ZipWarmupTask), null, "list_empty", false));
            return false;
        }
        //hold状态且非强制更新时不下载
        if (entry.isHold() && !forceUpdate) {
            //冻结状态
            configArray.add(WarmupLogger.buildResourceLog(entry.mResourceKey, entry.mFileId, entry.mChecksum, (this instanceof ZipWarmupTask), null, "should_hold", false));
            return false;
        }
        // The cache file is always located from the first URL's key.
        String downloadUrl = entry.mUrls.get(0).getUrl();
        String cacheKey = CacheKeys.getCacheKey(downloadUrl);
        // mUseSmallCache chooses the cache area; buildRequest makes the same choice between the
        // internal and external warmup directories.
        File dest = WarmupResourceManager.getCacheFile(cacheKey, entry.mUseSmallCache);
        if (dest.exists()) {
            if (dest.isFile()) {
                // A single file is hashed in full. An empty expected checksum skips the comparison
                // and goes straight to the length test.
                String md5 = FileChecksum.md5(dest);
                if (!StringUtils.isEmpty(entry.mChecksum)
                        && !entry.mChecksum.equals(md5)) {
                    FileUtils.delete(dest);
                    configArray.add(WarmupLogger.buildResourceLog(entry.mResourceKey, entry.mFileId, entry.mChecksum, (this instanceof ZipWarmupTask), md5, "check_md5_fail", false));
                } else {
                    // Compares with the length computeSize saved after the last finished download:
                    // a 2048-byte file with 2048 recorded passes. After a reset to -1, no real
                    // length can match.
                    long fileLength = CacheRecorder.getFileLength(dest.getPath());
                    if (dest.length() == fileLength) {
                        configArray.add(WarmupLogger.buildResourceLog(entry.mResourceKey, entry.mFileId, entry.mChecksum, (this instanceof ZipWarmupTask), md5, "success", false));
                        return false;
                    } else {
                        FileUtils.delete(dest);
                        //清除记录的文件长度
                        CacheRecorder.saveFileLength(dest.getPath(), -1L);
                        configArray.add(WarmupLogger.buildResourceLog(entry.mResourceKey, entry.mFileId, entry.mChecksum, (this instanceof ZipWarmupTask), md5, "check_file_length_fail", false));
                    }
                }
            } else if (dest.isDirectory()) {
                // A directory is not hashed. Its expected checksum is compared with the one warmup
                // recorded for this key when the download began.
                String md5 = CacheRecorder.getChecksum(cacheKey);
                if (!StringUtils.isEmpty(entry.mChecksum)
                        && !entry.mChecksum.equals(md5)) {
                    FileUtils.delete(dest);
                    configArray.add(WarmupLogger.buildResourceLog(entry.mResourceKey, entry.mFileId, entry.mChecksum, (this instanceof ZipWarmupTask), md5, "check_md5_fail", true));
                } else {
                    // Recorded file count against the count found on disk now; any difference
                    // deletes the directory and resets the count to 0.
                    int cacheCount = CacheRecorder.getFileCount(dest.getPath());
                    int count = CacheKeys.countFiles(dest);
                    if (count != cacheCount) {
                        FileUtils.delete(dest);
                        CacheRecorder.saveFileCount(dest.getPath(), 0);
                        configArray.add(WarmupLogger.buildResourceLog(entry.mResourceKey, entry.mFileId, entry.mChecksum, (this instanceof ZipWarmupTask), md5, "check_dir_count_fail", true));
                    } else {
                        long fileLength = CacheRecorder.getFileLength(dest.getPath());
                        // Recorded total against a fresh total; computeSize saves the same kind of
                        // recursive sum, so an untouched directory passes.
                        long realLength = CacheKeys.totalLength(dest);
                        if (fileLength == realLength) {
                            configArray.add(WarmupLogger.buildResourceLog(entry.mResourceKey, entry.mFileId, entry.mChecksum, (this instanceof ZipWarmupTask), md5, "success", true));
                            return false;
                        } else {
                            FileUtils.delete(dest);
                            CacheRecorder.saveFileLength(dest.getPath(), -1L);
                            configArray.add(WarmupLogger.buildResourceLog(entry.mResourceKey, entry.mFileId, entry.mChecksum, (this instanceof ZipWarmupTask), md5, "check_file_length_fail", true));
                        }
                    }
                }
            }
        } else {
            // Missing cache file: a download is needed.
            configArray.add(WarmupLogger.buildResourceLog(entry.mResourceKey, entry.mFileId, entry.mChecksum, (this instanceof ZipWarmupTask), null, "file_not_exists", false));
        }
        // Also reached when the path exists but is neither a file nor a directory, and then no log
        // entry is added.
        return true;
    }

    /**
     * 资源仍在待下载列表中且还有可用地址时返回true
     */
    public boolean needsDownload(@NonNull WarmupResourceInfo resourceInfo) {
        // All three must hold. For example, after pause sets pendingResources to null this is
        // false, and so is a listed resource whose addresses are all used up.
        return !CollectionUtils.isEmpty(pendingResources)
                && pendingResources.contains(resourceInfo)
                && resourceInfo.urlSwitcher().hasNext();
    }

    /**
     * 开始预缓存
     */
    public void warmup(@NonNull WarmupResourceInfo info, DownloadCallback callback, boolean markDownloading) {
        // The switcher keeps its position across calls, so each warmup call uses up one address.
        final WarmupResourceInfo.UrlSwitcher urlSwitcher = info.urlSwitcher();
        logWarmup("warmup id:" + info.mFileId + " resource_key:" + info.mResourceKey + " hasNext:" + urlSwitcher.hasNext() + " info:" + info.toString());
        // With no address left nothing happens: no task, no callback and no failure report here.
        if (urlSwitcher.hasNext()) {
            urlSwitcher.moveToNext();
            CDNUrl cdnUrl = urlSwitcher.current();
            String cacheKey = CacheKeys.getCacheKey(cdnUrl.getUrl());
            logWarmup("warmup hasNext id:" + info.mFileId + " resource_key:" + info.mResourceKey + " url:" + cdnUrl.getUrl() + "info:" + info.toString() + " cdnUrl:" + cdnUrl + " cacheKey:" + cacheKey);

            //校验地址
            if (StringUtils.isEmpty(cdnUrl.getUrl())) {
                //地址为空，尝试下一个地址
                warmup(info, callback, markDownloading);
                // Recursing uses up the next address; the depth is bounded by the number of URLs.
                return;
            }
            //recoard
            CacheRecorder.saveChecksum(cacheKey, info.mChecksum);
            // 下载进度
            final long[] soFarBytes = new long[1];
            // One-element arrays act as mutable progress holders that the listener can update from
            // its callbacks.
            final long[] totalBytes = new long[1];
            WarmupLogger.logStart(info.mFileId, cdnUrl.getUrl());
            // 记录开始下载时间
            startTimes.put(info, SystemClock.elapsedRealtime());
            // The returned id keys taskMap, so cancel, pause and update can reach this download.
            // The listener gets this instance, the progress holders, the info, the current
            // address, the callback, the key and the flag.
            int requestId = DownloadManager.getInstance().start(buildRequest(info, cdnUrl, cacheKey, markDownloading), new ResourceDownloadListener(this, soFarBytes, info, cdnUrl, totalBytes, callback, cacheKey, markDownloading));
            // Mapped only after start returns; an existing mapping with the same id is replaced.
            taskMap.put(requestId, info);
        }
    }

    /**
     * 构造下载请求
     */
    protected DownloadTask.DownloadRequest buildRequest(@NonNull WarmupResourceInfo resourceInfo, CDNUrl cdnUrl, String cacheKey, boolean markDownloading) {
        // The file is named by the cache key of the current address. Retries are 0, so a failed
        // address is not retried by the manager; moving to the next address goes back through
        // warmup.
        DownloadTask.DownloadRequest request = new DownloadTask.DownloadRequest(cdnUrl.getUrl())
                .setBizInfo("com.kwai.framework:prefetcher", "platform_warmup", null)
                .setNeedCDNReport(false)
                .setDestinationDir(resourceInfo.mUseSmallCache
                        ? WarmupResourceManager.internalWarmupDir.getPath()
                        : WarmupResourceManager.externalWarmupDir.getPath())
                .setDestinationFileName(cacheKey)
                .setRetryTimes(0)
                .setConnectTimeout(10)
                .setReadTimeout(10)
                .setAllowedNetworkTypes(3)
                .setPriority(3000)
                .setDownloadTaskType(DownloadTask.DownloadTaskType.ENQUEUE)
                .setResourceType(30);
        // ENQUEUE is the default; without markDownloading the request is turned into a
        // pre-download.
        if (!markDownloading) {
            request.setDownloadTaskType(DownloadTask.DownloadTaskType.PRE_DOWNLOAD);
        }
        return request;
    }

    /**
     * 上报预缓存成功
     */
    public void onDownloadStart(@NonNull WarmupResourceInfo resourceInfo, @NonNull CDNUrl entry, DownloadTask task, long soFarBytes, long totalBytes) {
        // Results are recorded only for infos with a file id. The fourth argument is 0 here and 1
        // in reportFailure.
        if (!StringUtils.isEmpty(resourceInfo.mFileId)) {
            CacheRecorder.addResult(new ResourceResult(resourceInfo.mFileId, resourceInfo.mResourceKey, getReportType(), 0, 0));
        }
    }

    /**
     * 完成预缓存
     */
    public void onDownloadFinish(@NonNull WarmupResourceInfo info, @NonNull final CDNUrl entry, DownloadTask task, long soFarBytes, long totalBytes) {
        // A finished download reuses the success report, then records the size that checkLocalFile
        // later compares against.
        onDownloadStart(info, entry, task, soFarBytes, totalBytes);
        //统计大小
        computeSize(new File(task.getTargetFilePath()));
    }

    /**
     * 文件总大小
     */
    public long computeSize(@NonNull File file) {
        // Recursive sum that saves a length for every path it visits, children included. For
        // example, a folder with files of 100 and 200 bytes saves 100, 200 and 300; a missing path
        // saves 0.
        long size = 0;
        if (file.exists()) {
            if (file.isFile()) {
                size += file.length();
            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                // listFiles can return null, for example on an I/O error, and that case counts as
                // 0.
                if (files != null && files.length > 0) {
                    for (File child : files) {
                        size += computeSize(child);
                    }
                }
            }
        }
        CacheRecorder.saveFileLength(file.getPath(), size);
        return size;
    }

    public void logWarmup(@NonNull String log) {
        // Every message shares the "warmup" tag and the "file_warmup:" prefix.
        Log.i("warmup", "file_warmup:" + log);
    }

    /**
     * 返回数据上报类型
     */
    public int getReportType() {
        // Report type passed into each ResourceResult; subclasses may override it.
        return 1;
    }

    /**
     * 取消时上报失败原因
     */
    public void cancelWithReason(@NonNull WarmupResourceInfo info, int reason) {
        // Cancelling reports the given reason through the same path as any failure.
        reportFailure(info, reason);
    }

    public void notifyCallback(DownloadCallback callback, String path) {
        // The posted ErrorNotifier gets this instance, the callback and the path.
        FloatUtils.post(new ErrorNotifier(this, callback, path));
    }

    /**
     * 上报预缓存失败及原因
     */
    public void reportFailure(@NonNull WarmupResourceInfo info, int reason) {
        // Skipped for infos without a file id, as in onDownloadStart.
        if (!StringUtils.isEmpty(info.mFileId)) {
            CacheRecorder.addResult(new ResourceResult(info.mFileId, info.mResourceKey, getReportType(), 1, reason));
        }
    }

}
