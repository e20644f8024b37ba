/*
 * Runs plugin install, download and pre-download work for remote callers and reports outcomes
 * through an InstallCallback. Install and download requests are keyed by an MD5 of name, version
 * code and URL. A request whose key is already in flight attaches to the existing task instead of
 * starting another, and the entry is removed when that task succeeds or fails. Each map is guarded
 * by synchronizing on the map itself. One instance per process is created lazily; pre-downloads
 * are not deduplicated.
 */
package installservice;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.install.error.PluginInstallException;
import com.kwai.plugin.dva.install.remote.DownloadTask;
import com.kwai.plugin.dva.install.remote.InstallTask;
import com.kwai.plugin.dva.install.remote.PreDownloadTask;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.callback3.ItemCallback;

import app.download.Downloader;

import ipc.InstallCallback;

import app.util3.Md5Utils;
import util.PluginLogger;

import app.dva.work.Callbacks;
import app.dva.work.Task;
import app.dva.work.TaskExecutors;

import java.util.HashMap;
import java.util.Map;

/**
 * 管理一些正在执行的任务
 */
public class PluginInstallService {
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile PluginInstallService sInstance;

    /**
     * In-flight install tasks by md5Key. An entry lives from submission until its task reports
     * success or failure.
     */
    public Map<String/*Md5Key*/, Task<String>> installTasks;

    /**
     * Same scheme as installTasks, but for download-only requests. The maps are independent, so an
     * install and a download with the same key can run at the same time.
     */
    public Map<String/*Md5Key*/, Task<String>> downloadTasks;

    public Context context;
    public Downloader downloader;
    public ItemCallback installReporter;

    public PluginInstallService(Context context) {
        if (PatchProxy.applyVoidOneRefs(context, this, PluginInstallService.class, "3")) {
            return;
        }
        this.installTasks = new HashMap<>();
        this.downloadTasks = new HashMap<>();
        // The downloader and install reporter come from the Dva singleton once and are shared by
        // every install and download task this service creates.
        this.downloader = Dva.instance().getDownloader();
        this.installReporter = Dva.instance().getInstallReporter();
        // Holding the application context rather than a component context keeps the long-lived
        // singleton from retaining an activity or service.
        if (!(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        this.context = context;
    }

    /**
     * Lazily creates the single instance. Only the first caller's context is used; contexts passed
     * later are ignored.
     */
    public static PluginInstallService getInstance(Context context) {
        Object result = PatchProxy.applyOneRefs(context, null, PluginInstallService.class, "1");
        if (result != PatchProxyResult.class) {
            return (PluginInstallService) result;
        }
        // Double-checked locking: the outer read avoids taking the lock once the instance exists.
        // The inner check stops two threads that both saw null from building two instances.
        if (sInstance == null) {
            synchronized (PluginInstallService.class) {
                if (sInstance == null) {
                    sInstance = new PluginInstallService(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Builds the dedup key from plain concatenation. For plugin "demo", version 3 and URL U the
     * hashed text is "demo3U"; a null URL appends the text "null".
     */
    public final String md5Key(String pluginName, int pluginVersionCode, String downloadUrl) {
        Object result = PatchProxy.applyObjectIntObject(PluginInstallService.class, "7", this, pluginName, pluginVersionCode, downloadUrl);
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        //noinspection UnnecessaryLocalVariable
        String s = pluginName + pluginVersionCode + downloadUrl;
        // Equal inputs always give the same hex key, which lets install and download calls find
        // and reuse a running task.
        return Md5Utils.md5Hex(s);
    }

    /**
     * Pre-downloads run on the IO dispatcher with no dedup map, so repeated calls start separate
     * tasks. Only success and failure reach the callback; progress is ignored.
     */
    public void preDownload(String pluginName, int pluginVersionCode, InstallCallback callback) {
        if (PatchProxy.applyVoidObjectIntObject(PluginInstallService.class, "6", this, pluginName, pluginVersionCode, callback)) {
            return;
        }
        PreDownloadTask remoteDownloadTask = new PreDownloadTask(
            context,
            pluginName,
            pluginVersionCode
        );
        // 创建任务
        remoteDownloadTask.submit(
            TaskExecutors.getIoDispatcher(), null)
            .addOnCompleteListener(new Task.TaskListener<Void>() {
                @Override
                public void onSuccess(Void result) {
                    if (PatchProxy.applyVoidOneRefs(result, this, getClass(), "1")) {
                        return;
                    }
                    // A RemoteException from the binder callback is printed and swallowed so it
                    // does not escape the task listener.
                    try {
                        callback.onSuccess();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Exception ex) {
                    if (PatchProxy.applyVoidOneRefs(ex, this, getClass(), "2")) {
                        return;
                    }
                    try {
                        // Pre-download failures always report code 1 with just the exception
                        // message.
                        callback.onFailure(1, ex.getMessage());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStart() {
                    // onStart only registers this listener through Callbacks.startListener; the
                    // remote callback is not called here.
                    Callbacks.startListener(this);
                }

                @Override
                public void onProgress(float progress) {
                }
            });
    }

    /**
     * Starts or joins an install and forwards success, failure and progress to the callback.
     * Lookup and creation both happen under the installTasks lock, so two concurrent calls with
     * the same key end up sharing one task, which runs on the CPU dispatcher.
     */
    public void install(String pluginName,
                        int pluginVersionCode,
                        String downloadUrl,
                        String taskId,
                        InstallCallback callback) {
        // isSupport is checked first so the argument array is built only when patching is
        // possible.
        if (PatchProxy.isSupport(PluginInstallService.class)
            && PatchProxy.applyVoid(new Object[]{pluginName, pluginVersionCode, downloadUrl, taskId, callback}, this, PluginInstallService.class, "5")) {
            return;
        }
        Task<String> task;
        // taskId and callback are not part of the key, so a second caller with a different taskId
        // joins the first caller's task.
        String key = md5Key(pluginName, pluginVersionCode, downloadUrl);
        synchronized (installTasks) {
            task = installTasks.get(key);
            if (task == null) {
                PluginLogger.info("PluginInstallService: new install task for " + pluginName);
                InstallTask innnerInstallTask = new InstallTask(
                    context,
                    pluginName,
                    pluginVersionCode,
                    downloadUrl,
                    taskId,
                    downloader,
                    installReporter
                );
                // 创建任务
                task = innnerInstallTask.submit(TaskExecutors.getCpuDispatcher(), pluginName);
                // Registered before the lock is released so any later call with the same key finds
                // this task.
                installTasks.put(key, task);
            } else {
                PluginLogger.info("PluginInstallService: reuse install task for " + pluginName);
            }
        }
        // The listener is added outside the lock on the inline executor. Each caller adds its own
        // listener, so every caller that joined a shared task is notified.
        task.addListener(TaskExecutors.getInlineExecutor(),
            new Task.TaskListener<String>() {
                @Override
                public void onSuccess(String s) {
                    if (PatchProxy.applyVoidOneRefs(s, this, getClass(), "2")) {
                        return;
                    }
                    // Removing the key lets a later request start a fresh task instead of joining
                    // a finished one. Every listener on a shared task removes the same key; a
                    // HashMap ignores removal of an absent key.
                    synchronized (installTasks) {
                        installTasks.remove(key);
                    }
                    try {
                        PluginLogger.log(Thread.currentThread().getName() + " inner install task " + pluginName + " success");
                        callback.onSuccess();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Exception ex) {
                    if (PatchProxy.applyVoidOneRefs(ex, this, getClass(), "3")) {
                        return;
                    }
                    synchronized (installTasks) {
                        installTasks.remove(key);
                    }
                    PluginLogger.log("inner install task " + pluginName + " failed " + Log.getStackTraceString(ex));
                    // The reported message joins the exception message and its full stack trace
                    // with " -> ".
                    String message = ex.getMessage() + " -> " + Log.getStackTraceString(ex);
                    // Default failure code used when the exception is not a
                    // PluginInstallException; that exception supplies its own code instead.
                    int code = 20000;
                    if (ex instanceof PluginInstallException) {
                        PluginInstallException e = (PluginInstallException) ex;
                        code = e.getCode();
                    }
                    try {
                        callback.onFailure(code, message);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStart() {
                    Callbacks.startListener(this);
                }

                @Override
                public void onProgress(float progress) {
                    if (PatchProxy.applyVoidFloat(getClass(), "1", this, progress)) {
                        return;
                    }
                    try {
                        // Progress is forwarded exactly as the task reports it, with no scaling
                        // here.
                        callback.onProgress(progress);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    /**
     * Starts or joins a download-only task on the IO dispatcher, deduplicated through
     * downloadTasks in the same way install uses installTasks.
     */
    public void download(String pluginName,
                         int pluginVersionCode,
                         String downloadUrl,
                         String taskId,
                         InstallCallback callback) {
        if (PatchProxy.isSupport(PluginInstallService.class)
            && PatchProxy.applyVoid(new Object[]{pluginName, pluginVersionCode, downloadUrl, taskId, callback}, this, PluginInstallService.class, "4")) {
            return;
        }
        String key = md5Key(pluginName, pluginVersionCode, downloadUrl);
        Task<String> task;
        synchronized (downloadTasks) {
            task = downloadTasks.get(key);
            if (task == null) {
                PluginLogger.info("PluginInstallService: new download task for " + pluginName);
                DownloadTask innerDownloadTask = new DownloadTask(
                    context,
                    pluginName,
                    pluginVersionCode,
                    downloadUrl,
                    taskId,
                    downloader
                );
                // 创建任务
                task = innerDownloadTask.submit(
                    TaskExecutors.getIoDispatcher(),
                    pluginName);
                downloadTasks.put(key, task);
            } else {
                PluginLogger.info("PluginInstallService: reuse download task for " + pluginName);
            }
        }
        // Unlike install, this listener is attached with addOnCompleteListener and no explicit
        // executor.
        task.addOnCompleteListener(new Task.TaskListener<String>() {
            @Override
            public void onSuccess(String result) {
                if (PatchProxy.applyVoidOneRefs(result, this, getClass(), "2")) {
                    return;
                }
                synchronized (downloadTasks) {
                    downloadTasks.remove(key);
                }
                try {
                    PluginLogger.log("inner download task " + pluginName + " success");
                    callback.onSuccess();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception ex) {
                if (PatchProxy.applyVoidOneRefs(ex, this, getClass(), "3")) {
                    return;
                }
                synchronized (downloadTasks) {
                    downloadTasks.remove(key);
                }
                PluginLogger.error("inner download task " + pluginName + " failed", ex);
                try {
                    // Download failures always report code 0 with only the exception message and
                    // no stack trace.
                    callback.onFailure(0, ex.getMessage());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStart() {
                Callbacks.startListener(this);
            }

            @Override
            public void onProgress(float progress) {
                if (PatchProxy.applyVoidFloat(getClass(), "1", this, progress)) {
                    return;
                }
                try {
                    callback.onProgress(progress);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
