/*
 * Base for the preload factories. Subclasses turn a PreloadConfig into a task switcher, and
 * createPreloadTask pulls the switcher's next task and fills it in. Filling happens in two layers:
 * first the subclass's configureTask, then common settings from the config's params. These cover
 * speed limits, timeouts, mode, priority, P2SP options, an exp_tag JSON message and business info.
 * onTaskPrepared and configureTask do nothing here and serve as hooks for subclasses.
 */
package app.preload.factory;

import bizinfo.BizInfo;

import com.kwai.video.hodor.AbstractHodorPreloadTask;
import com.kwai.video.wayne.hodor.mid.IPreloadTaskSwitcher;

import java.util.HashMap;
import java.util.Map;

import jsonutil.JsonMessage;

import app.prefetch.PrefetchLogManager;

import prefetchenv.AppEnvironment;

import prefetchmodel.PreloadConfig;
import preloadconfig.PreloadParams;

public abstract class PreloadTaskFactory {
    public final Map<PreloadConfig, IPreloadTaskSwitcher> switcherMap = new HashMap<>();

    public abstract IPreloadTaskSwitcher createSwitcher(PreloadConfig config);

    /**
     * Returns null when the switcher has no next task, and a config without params gets only the
     * subclass settings.
     */
    public final AbstractHodorPreloadTask createPreloadTask(IPreloadTaskSwitcher switcher, PreloadConfig config) {
        AbstractHodorPreloadTask task = switcher.getNextTask();
        if (task != null) {
            // The subclass hook runs before the null check on config and params below, so it
            // receives them as given.
            configureTask(task, config);
            if (config != null && config.getParams() != null) {
                PreloadParams params = config.getParams();
                PrefetchLogManager.logErrorMessage("BaseTaskFactory",
                        "preload bytes = " + params.preloadBytes +
                                " preloadTaskMode = " + params.preloadMode);
                task.setMaxSpeedKbps(params.maxSpeedKbps);
                task.setConnectTimeoutMs(params.connectTimeoutMs);
                task.setOnlyPreloadUnderSpeedKbps(params.onlyPreloadUnderSpeedKbps);
                task.setPreloadMode(params.preloadMode);
                // P2SP settings are copied only when p2spEnabled is set; otherwise the task keeps
                // whatever values it already had.
                if (params.p2spEnabled) {
                    task.SetP2spInitTimeoutMs(params.p2spInitTimeoutMs);
                    task.SetP2spSwitchToCdnMs(params.p2spSwitchToCdnMs);
                    task.SetP2spVersion(params.p2spVersion);
                    task.SetP2spPolicy(params.p2spPolicy);
                    task.SetP2spParams(params.p2spParams);
                    task.SetP2spEnableSpeedKbps(params.p2spSpeedKbpsLow, params.p2spSpeedKbpsHigh);
                }
                // The params' exp_tag is wrapped in a one-key JSON object whose string form
                // becomes the task's extra message.
                JsonMessage expTag = new JsonMessage();
                expTag.put("exp_tag", params.expTag);
                String curExpTag = expTag.toString();
                task.setExtraMessage(curExpTag);
                task.setPriority(params.priority);
                // Business type, ft and extra each fall back to UNKNOWN when AppEnvironment has no
                // biz info, and the static field is read again before each one.
                BizInfo bizInfo = AppEnvironment.bizInfo;
                task.setBizType(bizInfo != null ? bizInfo.bizType : "UNKNOWN");
                bizInfo = AppEnvironment.bizInfo;
                task.setBizFt(bizInfo != null ? bizInfo.bizFt : "UNKNOWN");
                bizInfo = AppEnvironment.bizInfo;
                task.setBizExtra(bizInfo != null ? bizInfo.bizExtra : "UNKNOWN");
                task.setGroupName("DynamicPrefetcher");
                task.setUseLowScopeSize(params.useLowScopeSize);
            }
        }
        return task;
    }

    public void onTaskPrepared(IPreloadTaskSwitcher switcher, AbstractHodorPreloadTask task) {

    }

    public void configureTask(AbstractHodorPreloadTask task, PreloadConfig config) {

    }
}
