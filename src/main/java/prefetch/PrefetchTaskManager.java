/*
 * Runs a queue of preload configs one at a time through the shared HodorPreloader and picks a task
 * factory by each config's task mode. startNextTask advances taskIndex, builds a switcher and a
 * task for the next config and submits it. The preloader listener set in the constructor drives
 * the queue: a finished task advances it, a failed task is rebuilt from its saved switcher or
 * skipped, and a cancel either advances or detaches. taskIndex, currentTask, currentTaskModel,
 * retryCount and taskModelMap are shared by these paths, and taskCallback passes progress and
 * finish events to an outside listener.
 */
package prefetch;

import android.annotation.SuppressLint;

import app.preload.factory.HlsPreloadTaskFactory;
import app.preload.factory.MultiSourceTaskFactory;
import app.preload.factory.PreloadTaskFactory;
import app.preload.factory.VodAdaptivePreloadTaskFactory;

import app.prefetch.PrefetchLogManager;

import com.kwai.library.dynamic_prefetcher.api.model.PrefetchTaskMode;
import com.kwai.video.cache.AcCallBackInfo;
import com.kwai.video.hodor.AbstractHodorPreloadTask;
import com.kwai.video.wayne.hodor.mid.IPreloadTaskSwitcher;

import prefetchmodel.PreloadConfig;

import prefetchenv.AppEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import video.preload.HodorPreloader;
import video.preload.PreloadListener;

public class PrefetchTaskManager {
    /**
     * Configs in run order; taskIndex points at the one in progress, and the list is cleared once
     * the index passes its end.
     */
    public final List<PreloadConfig> taskQueue = new ArrayList<>();
    /**
     * One factory per task mode, filled in the constructor with the HLS, manifest and multi-source
     * factories.
     */
    public final Map<PrefetchTaskMode, PreloadTaskFactory> modeHandlers = new HashMap<>();
    public int taskIndex;
    public AbstractHodorPreloadTask currentTask;
    public PreloadConfig currentTaskModel;
    /**
     * Outside listener for progress and finish events; it is set to null when a cancel arrives
     * while detaching is true.
     */
    public PrefetchCallback taskCallback;
    /**
     * While true, the next cancelled report clears taskCallback and resets this flag instead of
     * touching the queue.
     */
    public boolean detaching;
    /**
     * Number of retries of the current config after failure; startNextTask resets it to 0, and it
     * is passed to every taskCallback call.
     */
    public int retryCount;
    public final HodorPreloader hodorManager;
    /**
     * Maps each submitted task to its config so callbacks can find the config of a task that is no
     * longer current; an entry is removed only when its task reports finished, and retry tasks are
     * not added.
     */
    public HashMap<AbstractHodorPreloadTask, PreloadConfig> taskModelMap;
    public static PrefetchTaskManager instance;

    /**
     * Increments taskIndex before reading it, so it runs the config after the current index.
     * Example: with three queued configs and taskIndex 1 it submits index 2; the next call reaches
     * 3, clears the queue and every factory's switcher map, and nulls the current task fields.
     */
    public void startNextTask() {
        this.retryCount = 0;
        ++this.taskIndex;
        if (this.taskIndex >= this.taskQueue.size()) {
            PrefetchLogManager.logPrefetch("PrefetchTaskManager", "all task end");
            PrefetchLogManager.logTest("PrefetchTaskManager", "all task end");
            this.taskQueue.clear();
            Iterator<PreloadTaskFactory> factories = this.modeHandlers.values().iterator();

            while(factories.hasNext()) {
                PreloadTaskFactory factory = factories.next();
                // Switchers are kept only so failed tasks of queued configs can be rebuilt, so
                // they are dropped along with the queue.
                factory.switcherMap.clear();
            }

            this.currentTaskModel = null;
            this.currentTask = null;
        } else {
            PrefetchLogManager.logPrefetch("PrefetchTaskManager", "start next task");
            PrefetchLogManager.logTest("PrefetchTaskManager", "start next task");
            // Returns without submitting anything for a negative index, and also below when the
            // config's mode has no factory; in both cases nothing advances the queue until
            // startNextTask is called again.
            if (this.taskIndex < 0 || this.taskIndex >= this.taskQueue.size()) {
                return;
            }

            PreloadConfig config = this.taskQueue.get(this.taskIndex);
            PreloadTaskFactory factory = this.modeHandlers.get(config.getTaskMode());
            if (factory == null) {
                return;
            }

            // The switcher is stored under its config so the failure path can build a retry task
            // from it; with no switcher there is no task.
            IPreloadTaskSwitcher switcher = factory.createSwitcher(config);
            AbstractHodorPreloadTask task = null;
            if (switcher != null) {
                factory.switcherMap.put(config, switcher);
                task = factory.createPreloadTask(switcher, config);
            }

            if (task != null) {
                this.currentTaskModel = config;
                this.currentTask = task;
                // The mapping is recorded before the task is submitted, so callbacks for this task
                // can find its config.
                this.taskModelMap.put(this.currentTask, config);
                String submitMessage = "submit task [" + config.getItem().id + "] " + task.getClass().getSimpleName() + ": " + config.toString();
                PrefetchLogManager.logWithInfo("PrefetchTaskManager", "submit task", config);
                PrefetchLogManager.logError(submitMessage);
                this.hodorManager.preload(task);
            } else {
                String nullTaskMessage = "task [" + config.getItem().id + "] is null, taskMode: " + config.getTaskMode() + ", " + config.toString();
                PrefetchLogManager.logWithInfo("PrefetchTaskManager", "task is null", config);
                PrefetchLogManager.logError(nullTaskMessage);
                // A config that yields no task is skipped by calling this method again, one nested
                // call per config skipped in a row.
                this.startNextTask();
            }
        }

    }

    /**
     * Maps info.taskState to a name, leaving it empty for null info or a code outside -1 to 5, and
     * logs that name with the current config and the app environment.
     */
    public void logTaskState(String source, AcCallBackInfo info) {
        String state = "";
        if (info != null) {
            switch(info.taskState) {
                case -1:
                    state = "UNKNOWN";
                    break;
                case 0:
                    state = "RUNNING";
                    break;
                case 1:
                    state = "FINISHED";
                    break;
                case 2:
                    state = "CANCELLED";
                    break;
                case 3:
                    state = "FAILED";
                    break;
                case 4:
                    state = "PAUSED";
                    break;
                case 5:
                    state = "WAITING";
            }
        }

        PrefetchLogManager.logWithInfoAndExtra(source, state, this.currentTaskModel, AppEnvironment.get());
        PrefetchLogManager.logTest("PrefetchTaskManager", "source: " + source + ", taskState: " + state + ", taskModel: " + this.currentTaskModel);
    }

    /**
     * Gets the shared singletons: the HodorPreloader and the three task factories are created
     * lazily with double-checked locking, and the factories are registered by mode. It then
     * assigns the preloader's single listener field, so the manager constructed last receives all
     * preload callbacks.
     */
    public PrefetchTaskManager() {
        if (HodorPreloader.instance == null) {
            synchronized (HodorPreloader.class) {
                if (HodorPreloader.instance == null) {
                    HodorPreloader.instance = new HodorPreloader();
                }
            }
        }
        this.hodorManager = HodorPreloader.instance;
        this.taskModelMap = new HashMap<>();
        this.retryCount = 0;
        this.taskIndex = 0;
        this.detaching = false;
        PrefetchTaskMode hlsMode = PrefetchTaskMode.HLS_MODE;
        if (HlsPreloadTaskFactory.instance == null) {
            synchronized (HlsPreloadTaskFactory.class) {
                if (HlsPreloadTaskFactory.instance == null) {
                    HlsPreloadTaskFactory.instance = new HlsPreloadTaskFactory();
                }
            }
        }
        this.modeHandlers.put(hlsMode, HlsPreloadTaskFactory.instance);
        PrefetchTaskMode manifestMode = PrefetchTaskMode.MANIFEST_MODE;
        if (VodAdaptivePreloadTaskFactory.instance == null) {
            synchronized (VodAdaptivePreloadTaskFactory.class) {
                if (VodAdaptivePreloadTaskFactory.instance == null) {
                    VodAdaptivePreloadTaskFactory.instance = new VodAdaptivePreloadTaskFactory();
                }
            }
        }
        this.modeHandlers.put(manifestMode, VodAdaptivePreloadTaskFactory.instance);
        PrefetchTaskMode multiSourceMode = PrefetchTaskMode.MULTI_SOURCE_MODE;
        if (MultiSourceTaskFactory.instance == null) {
            synchronized (MultiSourceTaskFactory.class) {
                if (MultiSourceTaskFactory.instance == null) {
                    MultiSourceTaskFactory.instance = new MultiSourceTaskFactory();
                }
            }
        }
        this.modeHandlers.put(multiSourceMode, MultiSourceTaskFactory.instance);
        this.hodorManager.listener = new PreloadListener() {
            @Override
            @SuppressLint({"SwitchIntDef"})
            public void onProgress(AcCallBackInfo acCallBackInfo, AbstractHodorPreloadTask task, long duration) {
                // Logs the state, then forwards to taskCallback using the task's own config,
                // falling back to currentTaskModel for tasks missing from taskModelMap, such as
                // retries. Only after that does it react to the state.
                PrefetchTaskManager.this.logTaskState("onSessionProgress", acCallBackInfo);
                if (PrefetchTaskManager.this.taskCallback != null) {
                    PreloadConfig preloadConfig = PrefetchTaskManager.this.taskModelMap.get(task);
                    if (preloadConfig == null) {
                        preloadConfig = PrefetchTaskManager.this.currentTaskModel;
                    }

                    PrefetchTaskManager.this.taskCallback.onProgress(acCallBackInfo, preloadConfig, duration, PrefetchTaskManager.this.retryCount);
                }

                if (acCallBackInfo != null) {
                    // 1 = finished, 2 = cancelled, 3 = failed
                    int taskState = acCallBackInfo.taskState;
                    if (taskState != 1) {
                        if (taskState != 2) {
                            if (taskState == 3) {
                                PrefetchTaskManager manager = PrefetchTaskManager.this;
                                if (acCallBackInfo.taskState == 3) {
                                    AbstractHodorPreloadTask retryTask = null;
                                    // A retry uses the factory and the saved switcher of
                                    // currentTaskModel, not of the failed task's entry;
                                    // onTaskPrepared is given the failed task before the
                                    // replacement is created.
                                    if (manager.currentTaskModel != null) {
                                        PreloadTaskFactory factory = manager.modeHandlers.get(manager.currentTaskModel.getTaskMode());
                                        if (factory != null) {
                                            PreloadConfig config = manager.currentTaskModel;
                                            IPreloadTaskSwitcher switcher = factory.switcherMap.get(config);
                                            if (switcher != null) {
                                                factory.onTaskPrepared(switcher, task);
                                                retryTask = factory.createPreloadTask(switcher, config);
                                            }
                                        }
                                    }

                                    // The retry count is not capped here; whether another task
                                    // exists is up to the factory and switcher. When none is
                                    // produced, the config is given up and the queue moves on.
                                    if (retryTask != null) {
                                        if (manager.retryCount == 0) {
                                            PrefetchLogManager.logDebug("[FAILED]    task " + acCallBackInfo.cacheKey + ": failed, retry ...");
                                        } else {
                                            PrefetchLogManager.logDebug("[RETRY FAILED]    task " + acCallBackInfo.cacheKey + ": retry failed, retry again ...");
                                        }

                                        ++manager.retryCount;
                                        manager.currentTask = retryTask;
                                        manager.hodorManager.preload(retryTask);
                                    } else {
                                        if (manager.retryCount == 0) {
                                            PrefetchLogManager.logDebug("[FAILED]    task " + acCallBackInfo.cacheKey + ": failed, no available play source, skip to next task");
                                        } else {
                                            PrefetchLogManager.logDebug("[RETRY FAILED]    task " + acCallBackInfo.cacheKey + ": retry failed, no available play source, skip to next task");
                                        }

                                        manager.startNextTask();
                                    }
                                }
                            }
                        } else if (PrefetchTaskManager.this.detaching) {
                            // A cancel while detaching only drops the outside callback and clears
                            // the flag; the queue is left where it is.
                            PrefetchTaskManager.this.taskCallback = null;
                            PrefetchTaskManager.this.detaching = false;
                            PrefetchLogManager.logErrorMessage("PrefetchTaskManager", "remove mTaskListener");
                        } else if (task == PrefetchTaskManager.this.currentTask) {
                            // Only a cancel of the current task advances the queue, and only if
                            // its config lacks holdOnCancel; a cancel of an older task or of a
                            // held config leaves the queue waiting.
                            if (PrefetchTaskManager.this.currentTaskModel != null && !PrefetchTaskManager.this.currentTaskModel.holdOnCancel) {
                                String message = "task " + acCallBackInfo.cacheKey + " is cancelled by hodor, start next task";
                                PrefetchLogManager.logErrorMessage("PrefetchTaskManager", message);
                                PrefetchTaskManager.this.startNextTask();
                            }
                        }
                    } else {
                        // A finished task's map entry is dropped before the queue moves to the
                        // next config.
                        PrefetchTaskManager.this.taskModelMap.remove(task);
                        PrefetchTaskManager.this.startNextTask();
                    }
                }

            }

            @Override
            public void onFinish(AcCallBackInfo acCallBackInfo, AbstractHodorPreloadTask task, long duration) {
                // Only forwards to taskCallback, since queue movement is driven by onProgress;
                // here currentTaskModel is preferred and taskModelMap is the fallback, the reverse
                // of onProgress.
                PrefetchTaskManager.this.logTaskState("onDownloadFinish", acCallBackInfo);
                if (PrefetchTaskManager.this.taskCallback != null) {
                    PreloadConfig preloadConfig = PrefetchTaskManager.this.currentTaskModel;
                    if (preloadConfig == null) {
                        preloadConfig = PrefetchTaskManager.this.taskModelMap.get(task);
                    }

                    PrefetchTaskManager.this.taskCallback.onFinish(acCallBackInfo, preloadConfig, duration, PrefetchTaskManager.this.retryCount);
                }

            }
        };
    }
}
