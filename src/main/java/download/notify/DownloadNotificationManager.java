/*
 * Builds and posts the system notifications for download tasks as a DownloadListener.
 * onPausedChanged and onCompleted fill a RemoteViews layout from the task and its optional
 * NotificationConfig, attach click, pause/resume or open-file PendingIntents, and hand the built
 * Notification and its task to the main-thread NotificationHandler as a message keyed by task id.
 * The handler throttles updates per task, posts through postNotification, and drops the
 * notification when the task no longer exists. onError warms Fresco's caches so that
 * applyIconFromConfig, which reads caches only, can find the icon later. Most methods first offer
 * their call to PatchProxy and return its result instead whenever that result is not
 * PatchProxyResult.class.
 */
package download.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kwai.framework.download.NotifyClickReceiver;
import com.kwai.ksquan.R;
import com.kwai.performance.component.manager.receiver.UniversalReceiver;
import com.kwai.privacykit.proxy.generate.AppListProxy;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;
import com.velbeno.download.notification.DownloadReceiver;
import com.velbeno.utility.SystemUtil;
import com.velbeno.image.callercontext.CallerContextUtils;
import com.velbeno.image.fresco.wrapper.FrescoImageUtils;

import download2.DownloadListener;

import java.io.File;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import notificationutil.ActivityUtils;
import fileutil.FileUtils;
import appcontext.AppContextHolder;
import fileprovider.FileUriProvider;

import util.text2.StringUtils;
import media.UriUtils;

/**
 * Used as a single instance through getInstance; the handler posts through that instance, so a
 * separately constructed manager still posts via the singleton.
 */
public class DownloadNotificationManager implements DownloadListener {
    /**
     * Main-looper handler that gets one message per notification update; the message's what is the
     * task id, so removeMessages(id) drops all pending updates of that task.
     */
    public Handler handler;
    /**
     * Set to true after getClickPendingIntent has found no receiver for the click intent and gone
     * through registration; it is never reset, so that step runs at most once per manager.
     */
    public boolean receiverRegistered;

    public static class NotificationHandler extends Handler {
        /**
         * Time in ms of the last posted notification for each task id; an entry is written only
         * when a notification is actually posted and is never removed.
         */
        public final SparseArray<Long> lastPostTimes = new SparseArray<>();

        public NotificationHandler() {
            // Bound to the main looper, so lastPostTimes is touched from one thread only and
            // notifications are posted from the main thread.
            super(Looper.getMainLooper());
        }

        @Override // android.os.Handler
        public void handleMessage(Message message) {
            DownloadTask downloadTask;
            Notification notification;
            if (PatchProxy.applyVoidOneRefs(message, this, NotificationHandler.class, "1")) {
                return;
            }
            // arg1 is the notification type (1 from onPausedChanged, 2 from onCompleted); arg2
            // holds the flag bits the listeners set.
            int messageType = message.arg1;
            int forceFlag = message.arg2 & 1;
            boolean throttled = true;
            boolean force = forceFlag == 1;
            boolean cancelFirst = (message.arg2 & 2) == 2;
            Long lastPostTime = this.lastPostTimes.get(message.what);
            Object payload = message.obj;
            // obj is expected to be a Pair of Notification and DownloadTask; a half of any other
            // type is treated as absent.
            if (payload instanceof Pair) {
                Pair pair = (Pair) payload;
                Object first = pair.first;
                Notification pairNotification = null;
                if (first instanceof Notification) {
                    pairNotification = (Notification) first;
                }
                Object second = pair.second;
                if (second instanceof DownloadTask) {
                    downloadTask = (DownloadTask) second;
                    notification = pairNotification;
                } else {
                    notification = pairNotification;
                    downloadTask = null;
                }
            } else {
                notification = null;
                downloadTask = null;
            }
            // Without a task in the message, the task is looked up by id in the download manager.
            if (downloadTask == null) {
                downloadTask = DownloadManager.getInstance().getTask(message.what);
            }
            // For a task that no longer exists, its pending updates and shown notification are
            // dropped; type 3 skips this check and goes on to the throttle.
            if (messageType != 3 && downloadTask == null) {
                removeMessages(message.what);
                ActivityUtils.cancel(message.what);
                return;
            }
            // Updates of one task are spaced at least 110 ms apart unless forced
            if (force || lastPostTime == null || System.currentTimeMillis() - lastPostTime.longValue() >= 110) {
                throttled = false;
            }
            if (!throttled) {
                if (cancelFirst) {
                    ActivityUtils.cancel(message.what);
                }
                // A message without a Notification is dropped here and does not update the last
                // post time.
                if (notification != null) {
                    DownloadNotificationManager.getInstance().postNotification(message.what, notification);
                    this.lastPostTimes.put(message.what, Long.valueOf(System.currentTimeMillis()));
                    return;
                }
                return;
            }
            // Throttled messages are queued again for the remaining gap: a last post at t=1000 and
            // now t=1050 give a delay of 1000 + 110 - 1050 = 60 ms. lastPostTime is non-null here
            // because a null value clears throttling above. Message.obtain copies the message
            // because the looper recycles the original after handleMessage returns.
            sendMessageDelayed(Message.obtain(message), (lastPostTime.longValue() + 110) - System.currentTimeMillis());
        }
    }

    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first initialized, on the first
     * getInstance call, and class initialization makes that creation thread-safe.
     */
    public static class InstanceHolder {
        public static final DownloadNotificationManager INSTANCE = new DownloadNotificationManager();
    }

    public DownloadNotificationManager() {
        if (PatchProxy.applyVoid(this, DownloadNotificationManager.class, "1")) {
            return;
        }
        this.handler = new NotificationHandler();
        this.receiverRegistered = false;
    }

    /**
     * Sets download_icon from the config's icon URL for notificationType and returns true only
     * when a non-recycled bitmap was found. A false result leaves the view untouched, so the
     * caller can apply its own icon. The request allows no level below the disk cache, so an icon
     * that was not prefetched (see onError) gives false.
     */
    public final boolean applyIconFromConfig(NotificationConfig notificationConfig, RemoteViews remoteViews, int notificationType) {
        Bitmap bitmap;
        Object applyObjectObjectInt = PatchProxy.applyObjectObjectInt(DownloadNotificationManager.class, "7", this, notificationConfig, remoteViews, notificationType);
        if (applyObjectObjectInt != PatchProxyResult.class) {
            return ((Boolean) applyObjectObjectInt).booleanValue();
        }
        Bitmap iconBitmap = null;
        if (notificationConfig != null && !TextUtils.isEmpty(notificationConfig.getNotificationIconUrl(notificationType))) {
            String notificationIconUrl = notificationConfig.getNotificationIconUrl(notificationType);
            // A patched result for this nested step replaces the cache lookup.
            Object applyOneRefs = PatchProxy.applyOneRefs(notificationIconUrl, this, DownloadNotificationManager.class, "15");
            if (applyOneRefs != PatchProxyResult.class) {
                bitmap = (Bitmap) applyOneRefs;
            } else if (StringUtils.isBlank(notificationIconUrl)) {
                bitmap = null;
            } else {
                ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(UriUtils.parse(notificationIconUrl));
                requestBuilder.setLowestPermittedRequestLevel(ImageRequest.RequestLevel.DISK_CACHE);
                ImageRequest request = requestBuilder.build();
                CallerContextUtils.CallerContextBuilder contextBuilder = CallerContextUtils.newBuilder();
                contextBuilder.setModule(":ks-kernels:framework-plugin");
                Bitmap fetchCachedBitmap = FrescoImageUtils.fetchCachedBitmap(request, contextBuilder.build());
                // A recycled bitmap cannot be drawn, so it counts as a cache miss.
                bitmap = (fetchCachedBitmap == null || fetchCachedBitmap.isRecycled()) ? null : fetchCachedBitmap;
            }
            iconBitmap = bitmap;
        }
        if (iconBitmap == null || iconBitmap.isRecycled()) {
            return false;
        }
        remoteViews.setImageViewBitmap(R.id.download_icon, iconBitmap);
        return true;
    }

    /**
     * Returns true after setting download_name from the config's target name. It returns false for
     * a null config or an empty name, leaving the caller to use the file name.
     */
    public final boolean applyTargetName(NotificationConfig notificationConfig, RemoteViews remoteViews, int notificationType) {
        Object applyObjectObjectInt = PatchProxy.applyObjectObjectInt(DownloadNotificationManager.class, "8", this, notificationConfig, remoteViews, notificationType);
        if (applyObjectObjectInt != PatchProxyResult.class) {
            return ((Boolean) applyObjectObjectInt).booleanValue();
        }
        if (notificationConfig == null || TextUtils.isEmpty(notificationConfig.getNotificationTargetName(notificationType))) {
            return false;
        }
        remoteViews.setTextViewText(R.id.download_name, notificationConfig.getNotificationTargetName(notificationType));
        return true;
    }

    public static DownloadNotificationManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Strips the text after the last dot: "video.mp4" gives "video" and "a.b.apk" gives "a.b". A
     * dot at index 0, as in ".nomedia", keeps the whole name, and null or empty names come back
     * unchanged.
     */
    public final String getNameWithoutExtension(DownloadTask downloadTask) {
        Object applyOneRefs = PatchProxy.applyOneRefs(downloadTask, this, DownloadNotificationManager.class, "18");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        String filename = downloadTask.getFilename();
        if (!TextUtils.isEmpty(filename)) {
            int lastIndexOf = filename.lastIndexOf(".");
            if (lastIndexOf > 0) {
                return filename.substring(0, lastIndexOf);
            }
            return filename;
        }
        return filename;
    }

    /**
     * The per-task NotificationConfig is carried in the task's TAG3 slot. Any other value there,
     * or none, gives null, which callers treat as no config.
     */
    public final NotificationConfig getTaskConfig(DownloadTask downloadTask) {
        Object applyOneRefs = PatchProxy.applyOneRefs(downloadTask, this, DownloadNotificationManager.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return (NotificationConfig) applyOneRefs;
        }
        Object tag = downloadTask.getTag(DownloadTask.TagType.TAG3);
        if (tag instanceof NotificationConfig) {
            return (NotificationConfig) tag;
        }
        return null;
    }

    /**
     * Paused and errored tasks are shown alike by onPausedChanged, with the same icon and control
     * text, and getControlPendingIntent gives both the resume intent.
     */
    public final boolean isPausedOrError(DownloadTask downloadTask) {
        Object applyOneRefs = PatchProxy.applyOneRefs(downloadTask, this, DownloadNotificationManager.class, "14");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        return downloadTask.isPaused() || downloadTask.isError();
    }

    /**
     * Posts under the given id, which callers pass as the task id, so each task owns one
     * notification slot. On Android O and later the channel is created before every post; creating
     * it again under the same id adds no second channel.
     */
    public void postNotification(int notificationId, Notification notification) {
        if (PatchProxy.applyVoidIntObject(DownloadNotificationManager.class, "9", this, notificationId, notification)) {
            return;
        }
        // Any exception from channel creation or notify is caught and dropped, so the handler
        // keeps running and still records the post time after this call.
        try {
            // The channel id "download_channel" must match the id given to the builders in
            // onCompleted and onPausedChanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ActivityUtils.createNotificationChannel(new NotificationChannel("download_channel", AppContextHolder.getContext().getString(R.string.download_notification), NotificationManager.IMPORTANCE_DEFAULT));
            }
            ActivityUtils.notify(notificationId, notification);
        } catch (Exception unused) {
        }
    }

    /**
     * Posts nothing for the error. It only prefetches the type-1 icon, the one onPausedChanged
     * asks for, into Fresco's disk and bitmap caches, so the cache-only lookup in
     * applyIconFromConfig can find it on later updates.
     */
    @Override
    public void onError(final DownloadTask downloadTask) {
        if (PatchProxy.applyVoidOneRefs(downloadTask, this, DownloadNotificationManager.class, "2")) {
            return;
        }
        Object tag = downloadTask.getTag(DownloadTask.TagType.TAG3);
        if ((tag instanceof NotificationConfig) && !TextUtils.isEmpty(((NotificationConfig) tag).getNotificationIconUrl(1))) {
            final NotificationConfig notificationConfig = (NotificationConfig) tag;
            final String notificationIconUrl = notificationConfig.getNotificationIconUrl(1);
            // A patched result for the prefetch step ends the method early.
            if (PatchProxy.applyVoidOneRefs(notificationIconUrl, this, DownloadNotificationManager.class, "16")) {
                return;
            }
            if (!StringUtils.isBlank(notificationIconUrl)) {
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(UriUtils.parse(notificationIconUrl)).build();
                CallerContextUtils.CallerContextBuilder contextBuilder = CallerContextUtils.newBuilder();
                contextBuilder.setModule(":ks-kernels:framework-plugin");
                CallerContextUtils callerContext = contextBuilder.build();
                Fresco.getImagePipeline().prefetchToDiskCache(request, callerContext);
                Fresco.getImagePipeline().prefetchToBitmapCache(request, callerContext);
            }
        }
    }

    /**
     * Builds the dismissible completion notification (type 2) and queues it with arg2 = 3, which
     * sets both force and cancel-first, so it skips the 110 ms throttle and replaces the ongoing
     * progress notification instead of updating it.
     */
    @Override
    public void onCompleted(DownloadTask downloadTask) {
        if (PatchProxy.applyVoidOneRefs(downloadTask, this, DownloadNotificationManager.class, "4")) {
            return;
        }
        NotificationConfig taskConfig = getTaskConfig(downloadTask);
        RemoteViews remoteViews = new RemoteViews(AppContextHolder.getContext().getPackageName(), 2131559231);
        // The icon result is ignored here; without a cached config icon the icon view stays as the
        // layout sets it.
        applyIconFromConfig(taskConfig, remoteViews, 2);
        if (!applyTargetName(taskConfig, remoteViews, 2)) {
            remoteViews.setTextViewText(R.id.download_name, getNameWithoutExtension(downloadTask));
        }
        // Special file names show the bytes received so far and other files show the total size,
        // both formatted by formatSize.
        remoteViews.setTextViewText(R.id.download_detail, FileUtils.isSpecialFileName(downloadTask.getFilename()) ? AppContextHolder.getContext().getString(2131757692, formatSize(downloadTask.getSoFarBytes())) : AppContextHolder.getContext().getString(2131757703, formatSize(downloadTask.getTotalBytes())));
        // A config that handles type-2 clicks gets the broadcast click intent with its extras;
        // otherwise a tap opens the downloaded file.
        PendingIntent contentIntent = taskConfig != null && taskConfig.canProcessNotificationClick(2) ? getClickPendingIntent(downloadTask, 2, taskConfig.getNotificationIntentExtras(2)) : getOpenFilePendingIntent(downloadTask);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContextHolder.getContext(), "download_channel");
        builder.setContent(remoteViews).setWhen(System.currentTimeMillis()).setPriority(NotificationCompat.PRIORITY_DEFAULT).setOngoing(false).setAutoCancel(true).setContentIntent(contentIntent).setSmallIcon(R.drawable.kwai_icon);
        // Pending updates of the task are removed first, so a delayed progress update cannot be
        // posted after the completion notification.
        this.handler.removeMessages(downloadTask.getId());
        this.handler.obtainMessage(downloadTask.getId(), 2, 3, new Pair(builder.build(), downloadTask)).sendToTarget();
    }

    /**
     * Builds the ongoing progress notification (type 1) with status, sizes, progress bar and a
     * pause/continue button; forceUpdate bypasses the 110 ms throttle.
     */
    @Override
    public void onPausedChanged(DownloadTask downloadTask, boolean forceUpdate) {
        if (PatchProxy.applyVoidObjectBoolean(DownloadNotificationManager.class, "3", this, downloadTask, forceUpdate)) {
            return;
        }
        NotificationConfig taskConfig = getTaskConfig(downloadTask);
        RemoteViews remoteViews = new RemoteViews(AppContextHolder.getContext().getPackageName(), R.layout.v2_download_notification_layout);
        // Falls back to a built-in icon chosen by isPausedOrError when no cached config icon
        // exists.
        if (!applyIconFromConfig(taskConfig, remoteViews, 1)) {
            remoteViews.setImageViewResource(R.id.download_icon, isPausedOrError(downloadTask) ? R.drawable.icon_download_pause : R.drawable.icon_download_resume);
        }
        if (downloadTask.isPaused()) {
            remoteViews.setTextViewText(R.id.download_status, AppContextHolder.getContext().getString(R.string.downloader_paused));
        } else if (downloadTask.isError()) {
            remoteViews.setTextViewText(R.id.download_status, AppContextHolder.getContext().getString(R.string.downloader_network_error));
        } else {
            // Running tasks show getSpeed() divided by 1024 with one decimal, so a speed of 2560
            // shows "2.5MB/S".
            remoteViews.setTextViewText(R.id.download_status, String.format("%.1fMB/S", Float.valueOf(downloadTask.getSpeed() / 1024.0f)));
        }
        if (!applyTargetName(taskConfig, remoteViews, 1)) {
            remoteViews.setTextViewText(R.id.download_name, getNameWithoutExtension(downloadTask));
        }
        long soFarBytes = downloadTask.getSoFarBytes();
        boolean isCommercialApk;
        // The commercial check is patchable under DownloadProgressCalculator's key, with a null
        // receiver as for a static method.
        Object commercialResult = PatchProxy.applyOneRefs(downloadTask, null, DownloadProgressCalculator.class, "4");
        if (commercialResult != PatchProxyResult.class) {
            isCommercialApk = ((Boolean) commercialResult).booleanValue();
        } else {
            // Only commercial apk downloads show the adjusted progress
            isCommercialApk = DownloadProgressCalculator.optimizeEnabled && !TextUtils.isEmpty(downloadTask.getBizType()) && downloadTask.getBizType().contains("commercial") && !TextUtils.isEmpty(downloadTask.getFilename()) && downloadTask.getFilename().endsWith(".apk");
        }
        // For commercial apk tasks the bytes shown are recomputed from the adjusted ratio: with 10
        // MB of 100 MB done, the ratio 0.1 maps to 0.3 + 0.04 * 2 = 0.38, so "38.00MB/100.00MB" is
        // shown.
        if (isCommercialApk) {
            long totalBytes = downloadTask.getTotalBytes();
            Object progressResult;
            if (PatchProxy.isSupport(DownloadProgressCalculator.class) && (progressResult = PatchProxy.applyThreeRefs(Boolean.FALSE, Long.valueOf(soFarBytes), Long.valueOf(totalBytes), null, DownloadProgressCalculator.class, "5")) != PatchProxyResult.class) {
                soFarBytes = ((Number) progressResult).longValue();
            } else if (DownloadProgressCalculator.optimizeEnabled) {
                soFarBytes = (long) (DownloadProgressCalculator.getProgressRatio(false, soFarBytes, totalBytes) * totalBytes);
            }
        }
        remoteViews.setTextViewText(R.id.download_percent, formatSize(soFarBytes) + "/" + formatSize(downloadTask.getTotalBytes()));
        remoteViews.setTextViewText(R.id.download_control_text, isPausedOrError(downloadTask) ? AppContextHolder.getContext().getString(R.string.continue_txt) : AppContextHolder.getContext().getString(R.string.pause));
        // The bar uses the same adjusted ratio for commercial apks (38 in the example above) and
        // the raw ratio of the task's bytes otherwise, scaled to 0..100.
        remoteViews.setProgressBar(R.id.download_progress, 100, (int) ((isCommercialApk ? DownloadProgressCalculator.getProgressRatio(false, downloadTask.getSoFarBytes(), downloadTask.getTotalBytes()) : (downloadTask.getSoFarBytes() * 1.0f) / downloadTask.getTotalBytes()) * 100.0f), false);
        // The control button sends pause or resume depending on the task's current state.
        remoteViews.setOnClickPendingIntent(R.id.download_control, getControlPendingIntent(downloadTask));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContextHolder.getContext(), "download_channel").setContent(remoteViews).setWhen(System.currentTimeMillis()).setPriority(NotificationCompat.PRIORITY_DEFAULT).setOngoing(true).setSmallIcon(R.drawable.kwai_icon);
        // Unlike the completion notification, this one has no fallback: without a config that
        // handles type-1 clicks, the notification body gets no content intent.
        if (taskConfig != null && taskConfig.canProcessNotificationClick(1)) {
            builder.setContentIntent(getClickPendingIntent(downloadTask, 1, taskConfig.getNotificationIntentExtras(1)));
        }
        // A non-zero showWhen from the config replaces the current time set above as the shown
        // timestamp.
        if (taskConfig != null && taskConfig.getNotificationShowWhen(1) != 0) {
            builder.setWhen(taskConfig.getNotificationShowWhen(1));
        }
        // Bit 1: post without throttling, bit 2: cancel the previous notification first
        int flags = downloadTask.isCompleted() ? 2 : 0;
        if (forceUpdate) {
            flags |= 1;
        }
        // Only the newest update of a task stays queued: earlier pending ones, including throttled
        // re-sends, are removed before this one is sent.
        this.handler.removeMessages(downloadTask.getId());
        this.handler.obtainMessage(downloadTask.getId(), 1, flags, new Pair(builder.build(), downloadTask)).sendToTarget();
    }

    /**
     * Cancels the notification of the given task id; no progress notification is built here.
     */
    @Override
    public void onProgress(int taskId) {
        if (PatchProxy.applyVoidInt(DownloadNotificationManager.class, "5", this, taskId)) {
            return;
        }
        ActivityUtils.cancel(taskId);
    }

    /**
     * Converts bytes to megabytes with two decimals, so 1572864 bytes gives "1.50MB".
     */
    public final String formatSize(long bytes) {
        Object applyLong = PatchProxy.applyLong(DownloadNotificationManager.class, "17", this, bytes);
        return applyLong != PatchProxyResult.class ? (String) applyLong : String.format("%.2fMB", Float.valueOf(((float) bytes) / 1024.0f / 1024.0f));
    }

    /**
     * Builds the broadcast fired by a notification tap, addressed explicitly to
     * NotifyClickReceiver, with the notification type, the task id and, when they are
     * Serializable, TAG1 and TAG3. Extras from the config's bundle are added last and replace keys
     * of the same name.
     */
    public PendingIntent getClickPendingIntent(DownloadTask downloadTask, int notificationType, Bundle bundle) {
        Object applyObjectIntObject = PatchProxy.applyObjectIntObject(DownloadNotificationManager.class, "10", this, downloadTask, notificationType, bundle);
        if (applyObjectIntObject != PatchProxyResult.class) {
            return (PendingIntent) applyObjectIntObject;
        }
        Intent intent = new Intent("com.kwai.framework.download.NOTIFICATION_CLICK");
        intent.setComponent(new ComponentName(AppContextHolder.getContext(), NotifyClickReceiver.class));
        intent.putExtra("notification_type", notificationType);
        intent.putExtra("task_id", downloadTask.getId());
        Object tag = downloadTask.getTag(DownloadTask.TagType.TAG1);
        if (tag instanceof Serializable) {
            intent.putExtra("task_tag1", (Serializable) tag);
        }
        Object tag3 = downloadTask.getTag(DownloadTask.TagType.TAG3);
        if (tag3 instanceof Serializable) {
            intent.putExtra("task_tag3", (Serializable) tag3);
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Using the task id as request code with FLAG_UPDATE_CURRENT keeps one click
        // intent per task, with its extras refreshed on each call.
        PendingIntent broadcast = PendingIntent.getBroadcast(AppContextHolder.getContext(), downloadTask.getId(), intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        if (!this.receiverRegistered) {
            // When receivers are found, receiverRegistered stays false, so this query runs again
            // on the next call.
            List<ResolveInfo> receivers = AppContextHolder.getContext().getPackageManager().queryBroadcastReceivers(intent, PackageManager.MATCH_ALL);
            // Register the click receiver at runtime when no manifest receiver handles the intent
            if ((receivers == null || receivers.isEmpty()) && !PatchProxy.applyVoid(this, DownloadNotificationManager.class, "13") && !this.receiverRegistered) {
                // Registration happens only on Android O or later and in the main process, yet
                // receiverRegistered is set either way, so other processes and older versions do
                // not try again.
                if (SystemUtil.isSdkAtLeast(Build.VERSION_CODES.O) && SystemUtil.isInMainProcess(AppContextHolder.getAppInfo().getContext())) {
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("com.kwai.framework.download.NOTIFICATION_CLICK");
                    UniversalReceiver.registerReceiver(AppContextHolder.getContext(), new NotifyClickReceiver(), intentFilter);
                }
                this.receiverRegistered = true;
            }
        }
        return broadcast;
    }

    /**
     * Pause or resume broadcast for the control button, chosen from the task's state, with the
     * task id as request code.
     */
    public PendingIntent getControlPendingIntent(DownloadTask downloadTask) {
        Intent controlIntent;
        Object applyOneRefs = PatchProxy.applyOneRefs(downloadTask, this, DownloadNotificationManager.class, "12");
        if (applyOneRefs != PatchProxyResult.class) {
            return (PendingIntent) applyOneRefs;
        }
        if (downloadTask.isPaused() || downloadTask.isError()) {
            controlIntent = DownloadReceiver.getResumeIntent(DownloadManager.getContext(), downloadTask.getId());
        } else {
            controlIntent = DownloadReceiver.getPauseIntent(DownloadManager.getContext(), downloadTask.getId());
        }
        return PendingIntent.getBroadcast(DownloadManager.getContext(), downloadTask.getId(), controlIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Builds an intent that opens the downloaded file in a viewer: the target path is turned into
     * a URI by FileUriProvider, its MIME type comes from the file name, and every matching
     * activity is granted access to that URI.
     */
    public PendingIntent getOpenFilePendingIntent(DownloadTask downloadTask) {
        Object applyOneRefs = PatchProxy.applyOneRefs(downloadTask, this, DownloadNotificationManager.class, "11");
        if (applyOneRefs != PatchProxyResult.class) {
            return (PendingIntent) applyOneRefs;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        // The new-task flag is needed to start an activity from a non-activity context. The second
        // call adds the read and write URI grant flags.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Uri fileUri = FileUriProvider.getUriForFile(new File(downloadTask.getTargetFilePath()));
        intent.setDataAndType(fileUri, StringUtils.getMimeType(downloadTask.getFilename()));
        Context context = DownloadManager.getContext();
        Iterator iterator = AppListProxy.queryIntentActivities(context.getPackageManager(), intent, 65536, "dqn0lybk/hscngxqsm/fpyonpce0LybkEqxpmqbfOqukgkdcukppQgshptngs").iterator();
        // Explicit grants let whichever matching viewer is started later from the notification
        // read and write the URI.
        while (iterator.hasNext()) {
            context.grantUriPermission(((ResolveInfo) iterator.next()).activityInfo.packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // The task id as request code gives each task its own open-file PendingIntent.
        return PendingIntent.getActivity(context, downloadTask.getId(), intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
