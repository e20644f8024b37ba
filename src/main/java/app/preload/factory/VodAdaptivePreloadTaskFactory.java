/*
 * Builds adaptive VOD preload switchers and tunes each adaptive task's limits from its config.
 * createSwitcher copies the device, clarity and rate settings into an init record. It adds the
 * adaptive network type and the screen size, then creates the switcher for the config URL, and
 * other config types give null. onTaskPrepared passes the task's selected representation id back
 * to the switcher. configureTask chooses between duration and byte limits based on the params'
 * task type.
 */
package app.preload.factory;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.kwai.video.cache.AwesomeCache;
import com.kwai.video.hodor.AbstractHodorPreloadTask;
import com.kwai.video.hodor.VodAdaptivePreloadPriorityTask;
import com.kwai.video.wayne.hodor.mid.IPreloadTaskSwitcher;
import com.kwai.video.wayne.hodor.mid.VodAdaptivePreloadTaskSwitcher;

import app.prefetch.PrefetchLogManager;

import prefetchenv.AppEnvironment;

import prefetchmodel.PreloadConfig;
import preloadconfig.VodAdaptivePreloadConfig;

public class VodAdaptivePreloadTaskFactory extends PreloadTaskFactory {

    public static VodAdaptivePreloadTaskFactory instance = null;

    @Override
    public IPreloadTaskSwitcher createSwitcher(PreloadConfig config) {
        if (config instanceof VodAdaptivePreloadConfig) {
            VodAdaptivePreloadConfig c = (VodAdaptivePreloadConfig) config;
            VodAdaptivePreloadPriorityTask.VodAdaptiveInit init = new VodAdaptivePreloadPriorityTask.VodAdaptiveInit();
            init.lowDevice = c.lowDevice;
            init.clarityScore = c.clarityScore;
            init.switchCode = c.switchCode;
            init.manifestType = 1;
            init.rateConfig = c.rateConfig;
            init.enableTalvenixNetSpeed = c.enableTalvenixNetSpeed;
            init.signalStrength = 0;
            init.netType = AwesomeCache.VodAdaptive.getAdaptiveNetType(AppEnvironment.getContext());
            Context context = AppEnvironment.getContext();
            // 读取屏幕分辨率
            DisplayMetrics metrics = null;
            // Any runtime failure while reading the display, such as a null context or window
            // manager, is logged and leaves the resolution fields of the init record unset.
            try {
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                metrics = displayMetrics;
            } catch (RuntimeException e) {
                PrefetchLogManager.logDebugMessage("PrefetcherUtil", "getDisplayMetrics failed, " + e.toString());
            }
            if (metrics != null) {
                init.devResWidth = metrics.widthPixels;
                init.devResHeigh = metrics.heightPixels;
            }
            return new VodAdaptivePreloadTaskSwitcher(c.url, init);
        }
        return null;
    }

    @Override
    public void onTaskPrepared(IPreloadTaskSwitcher switcher, AbstractHodorPreloadTask task) {
        if (task instanceof VodAdaptivePreloadPriorityTask) {
            // Copies the representation id chosen by the task into the switcher as its last
            // selected one; other task types leave the switcher unchanged.
            switcher.setLastSelectRepId(((VodAdaptivePreloadPriorityTask) task).getSelectedRepId());
        }
    }

    @Override
    public void configureTask(AbstractHodorPreloadTask task, PreloadConfig config) {
        if (task instanceof VodAdaptivePreloadPriorityTask && config instanceof VodAdaptivePreloadConfig) {
            VodAdaptivePreloadPriorityTask vodTask = (VodAdaptivePreloadPriorityTask) task;
            VodAdaptivePreloadConfig c = (VodAdaptivePreloadConfig) config;
            long watchTime = c.watchTimeMs;
            // Task type 3 with a positive watch time limits the task by both duration and bytes,
            // with max bytes equal to the preload bytes and min bytes set to -1. For example,
            // watchTimeMs 5000 with preloadBytes 1048576 gives 5000 ms, preload and max of
            // 1048576, and min -1.
            if (c.getParams().taskType == 3 && watchTime > 0) {
                PrefetchLogManager.logErrorMessage("addTask", "watchTime: " + watchTime);
                vodTask.setPreloadDurationMs(watchTime);
                vodTask.setPreloadBytes(c.getParams().preloadBytes);
                vodTask.setMaxPreloadBytes(c.getParams().preloadBytes);
                vodTask.setMinPreloadBytes(-1);
            } else {
                // Task type 2 with a positive watch time sets only the duration. Any other case,
                // including a zero watch time, sets the byte amount instead, and both paths then
                // take max and min bytes from the config.
                if (c.getParams().taskType == 2 && watchTime > 0) {
                    vodTask.setPreloadDurationMs(watchTime);
                } else {
                    vodTask.setPreloadBytes(c.getParams().preloadBytes);
                }
                vodTask.setMaxPreloadBytes(c.maxPreloadBytes);
                vodTask.setMinPreloadBytes(c.minPreloadBytes);
            }
        }
    }
}
