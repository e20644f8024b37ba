/*
 * Does the install work behind loadPluginAsync each time its Observable is subscribed, choosing
 * the path by load policy. DIALOG shows the install UI on the current activity and lets
 * DialogInstallCallback drive the emitter. SILENT loads in the background and lets
 * SilentInstallCallback emit the result. Any other policy leaves the emitter untouched, so that
 * stream never emits or terminates.
 */
package search.download;

import io.reactivex.ObservableOnSubscribe;

import com.kwai.async.AsyncExecutor;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.plugin.downloader.PluginDownloadExtension;
import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.plugin.impl.search.util.SearchLoadPolicy;

import app.dva.work.TaskExecutors;
import dialog.PluginInstallKt;
import dialog.UiTask;
import io.reactivex.ObservableEmitter;

import java.util.Arrays;

public final class SearchPluginSubscriber implements ObservableOnSubscribe {
    public final SearchPluginLoader loader;
    public final SearchLoadPolicy policy;
    public final String[] pluginNames;

    public SearchPluginSubscriber(SearchPluginLoader loader, SearchLoadPolicy policy, String[] pluginNames) {
        this.loader = loader;
        this.policy = policy;
        this.pluginNames = pluginNames;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (policy) {
            case DIALOG: {
                // A PatchProxy-handled call ends this case without touching the emitter.
                if (PatchProxy.applyVoidTwoRefs(emitter, pluginNames, loader, SearchPluginLoader.class, "10")) {
                    break;
                }
                DialogInstallCallback callback = new DialogInstallCallback(loader, emitter, pluginNames);
                androidx.fragment.app.FragmentActivity topActivity =
                        (androidx.fragment.app.FragmentActivity) ActivityContext.getInstance().getCurrentActivity();
                if (topActivity == null) {
                    // Without an activity, the stream ends with an error instead of a Boolean.
                    emitter.onError(new IllegalStateException("Activity is Null"));
                    break;
                }
                // Track download timing only for the search feature plugin
                if (!PatchProxy.applyVoidOneRefs(pluginNames, loader, SearchPluginLoader.class, "11")
                        && loader.hasPluginNames(pluginNames)
                        && Arrays.asList(pluginNames).contains("search_feature")) {
                    // Stamped before the listener is added and the install starts, so
                    // DownloadInfoReporter can measure the interval up to endDownloadTime.
                    loader.startDownloadTime = System.currentTimeMillis();
                    PluginInstallListener installListener = new PluginInstallListener(loader);
                    // The listener receives install events on the IO executor and removes itself
                    // on completion or failure.
                    Dva.instance().getPluginInstallManager().addInstallListener(TaskExecutors.getIoExecutor(), installListener);
                }
                UiTask.Builder request = UiTask.with(topActivity).setListener(callback);
                PluginInstallKt.installPlugins(Dva.instance().getPluginInstallManager(), Arrays.asList(pluginNames), request);
                break;
            }
            case SILENT: {
                if (PatchProxy.applyVoidTwoRefs(emitter, pluginNames, loader, SearchPluginLoader.class, "9")) {
                    break;
                }
                SilentInstallCallback callback = new SilentInstallCallback(loader, pluginNames, emitter);
                for (String pluginName : pluginNames) {
                    // Every plugin gets priority 40 before the background load, unlike
                    // loadPluginSync, where the caller picks it.
                    PluginDownloadExtension.INSTANCE.setPriority(pluginName, 40);
                }
                Dva.instance().getPluginInstallManager().loadPlugins(Arrays.asList(pluginNames))
                        .addListener(AsyncExecutor.getExecutor(), callback);
                break;
            }
            default:
                break;
        }
    }
}
