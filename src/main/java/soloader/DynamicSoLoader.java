/*
 * Loads native so plugins through Dva and reports the outcome to a LoadCallback. Each load path
 * first asks PluginDownloadExtension to download the names, then calls onSoLoaded at once when
 * hasUnloadedSo finds nothing missing. Otherwise asyncLoad attaches a task listener to the plugin
 * install manager, asyncLoadWithDialog hands the install to a UiTask driven by InstallerListener,
 * and rxLoad wraps asyncLoad in an Observable. PluginMockSwitch swaps real loading for a simulated
 * failure. Most methods first call PatchProxy; any result other than PatchProxyResult.class is
 * returned instead of running the body.
 */
package soloader;

import androidx.annotation.NonNull;

import android.accounts.NetworkErrorException;
import android.util.Log;

import app.base2.DimensionUtils;
import app.base2.JsonBuilder;
import app.base2.PostApiTag;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.plugin.downloader.PluginDownloadExtension;
import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import debug.PluginMockSwitch;

import dialog.PluginCallbacks;
import dialog.UiTask;
import dialog.PluginInstallKt;

import io.reactivex.Observable;

import app.log.EventLogger;

import util.ThreadUtils;

import app.dva.work.Task;
import app.dva.work.TaskExecutors;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import org.jetbrains.annotations.Nullable;

public final class DynamicSoLoader {
    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> preloadSoNames = Arrays.asList("rickon");

    /**
     * Returns true as soon as Dva reports one name as not loaded, and false when all are loaded or
     * the list is empty. For example, [a, b] with only a loaded returns true at b.
     */
    public static boolean hasUnloadedSo(@NonNull final List<String> list) {
        final Object applyOneRefs = PatchProxy.applyOneRefs((Object) list, null, DynamicSoLoader.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (boolean) applyOneRefs;
        }
        for (final String s : list) {
            if (true != Dva.instance().isLoaded(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Delegates to asyncLoad with TaskExecutors.mainExecutor as the executor for listener
     * callbacks, and returns asyncLoad's boolean.
     */
    public static boolean loadWithDefaultExecutor(@NonNull List<String> soNames, LoadCallback callback) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(soNames, callback, (Object) null, DynamicSoLoader.class, "3");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (Boolean) applyTwoRefs;
        }
        return asyncLoad(soNames, TaskExecutors.mainExecutor, callback);
    }

    /**
     * The Observable is cold: nothing loads until someone subscribes. Each subscriber then starts
     * its own asyncLoad through PluginLoadSubscriber and receives obj once followed by completion,
     * or an error.
     */
    public static <R> Observable<R> rxLoad(@NonNull final List<String> list, R obj) {
        final Object applyTwoRefs = PatchProxy.applyTwoRefs((Object) list, obj, null, DynamicSoLoader.class, "5");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (Observable<R>) applyTwoRefs;
        }
        // Logs the caller's stack trace at debug level so the origin of each load request can be
        // traced.
        PostApiTag.getInstance().debug("PostDynamicSO", Log.getStackTraceString(new Throwable("rxAsyncLoad")));
        return Observable.create(new PluginLoadSubscriber(list, obj));
    }

    /**
     * Needs a non-null callback, because the already-loaded path calls it directly without
     * checking.
     */
    public static void asyncLoadWithDialog(final androidx.fragment.app.FragmentActivity activity, @NonNull final List<String> list, final LoadCallback callback) {
        if (PatchProxy.applyVoidThreeRefs((Object) activity, (Object) list, (Object) callback, null, DynamicSoLoader.class,
                "2")) {
            return;
        }
        PostApiTag.getInstance().debug("PostDynamicSO", Log.getStackTraceString(new Throwable("asyncLoadWithDialog")));
        final PluginDownloadExtension instance = PluginDownloadExtension.INSTANCE;
        // The download is requested before the loaded check, so it is issued even when every name
        // is already loaded.
        instance.downloadPlugins(list);
        if (!hasUnloadedSo(list)) {
            PostApiTag.getInstance().info("PostDynamicSO", "don't need load PostDynamicSO");
            // Nothing is missing, so the callback fires synchronously on the caller's thread and
            // no install or dialog starts.
            callback.onSoLoaded(list);
            return;
        }
        List<String> list2 = list;
        // Debug switch: load a placeholder so name so that loading fails
        if (PluginMockSwitch.isEnabled()) {
            list2 = Arrays.asList("MockSoLoadFailed");
        }
        instance.setPriorities(list2, 40);
        // InstallerListener receives list2, so onSoLoaded later reports the installed names, which
        // is the mock name when the debug switch is on.
        final UiTask.Builder listener = UiTask.from(activity).listener(new InstallerListener(callback, list2));
        // The install manager runs the install for list2 and relays its events to
        // InstallerListener through the UiTask builder.
        PluginInstallKt.installPlugins(Dva.instance().getPluginInstallManager(), list2, listener);
    }

    /**
     * Returns true when everything was already loaded before the call, or, after starting a load,
     * when hasUnloadedSo finds nothing missing right after the listener is attached. The mock path
     * returns false. The actual outcome arrives through callback, which may be null.
     */
    public static boolean asyncLoad(@NonNull final List<String> list, @NonNull final Executor executor, final LoadCallback callback) {
        final Object applyThreeRefs =
                PatchProxy.applyThreeRefs((Object) list, (Object) executor, (Object) callback, null, DynamicSoLoader.class, "4");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (boolean) applyThreeRefs;
        }
        PostApiTag.getInstance().debug("PostDynamicSO", Log.getStackTraceString(new Throwable("asyncLoad")));
        PostApiTag.getInstance().info("PostDynamicSO", "asyncLoad");
        final PluginDownloadExtension instance = PluginDownloadExtension.INSTANCE;
        instance.downloadPlugins(list);
        // Everything is already loaded, so the callback gets the original list synchronously and
        // no install task is created.
        if (!hasUnloadedSo(list)) {
            PostApiTag.getInstance().info("PostDynamicSO", "don't need load PostDynamicSO");
            if (callback != null) {
                callback.onSoLoaded(list);
            }
            return true;
        }
        // Debug switch: report a simulated failure after a delay
        if (PluginMockSwitch.isEnabled()) {
            // MockLoadFailTask delivers the failure to the callback 3000 ms later, and no real
            // load happens.
            ThreadUtils.postDelayed((Runnable) new MockLoadFailTask(callback), 3000L);
            return false;
        }
        PostApiTag.getInstance().info("PostDynamicSO", "need load PostDynamicSO");
        instance.setPriorities(list, 40);
        // The listener methods run on executor and share the two flags declared below.
        Dva.instance().getPluginInstallManager().loadPlugins(list).addListener(executor, new Task.TaskListener() {
            // Latches after the first success or failure, so only one final result reaches
            // callback even if the task reports both.
            public boolean finished = false;
            // Set once callback.isCancelled() returns true after a progress event. From then on,
            // progress, success and failure are no longer forwarded, but onStart still is.
            public boolean cancelled;

            @Override
            public void onStart() {
                if (PatchProxy.applyVoid((Object) this, this.getClass(), "1")) {
                    return;
                }
                PostApiTag.getInstance().info("PostDynamicSO", "onStart");
                final Task.TaskListener listener = callback;
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onSuccess(@Nullable final Object o) {
                // The task result is cast to a raw List and passed on as the loaded names.
                final List loadedList = (List) o;
                if (PatchProxy.applyVoidOneRefs(loadedList, (Object) this, this.getClass(), "3")) {
                    return;
                }
                PostApiTag.getInstance().info("PostDynamicSO", "PostDynamicSO load success isFinished = " + this.finished);
                if (this.finished) {
                    return;
                }
                this.finished = true;
                final LoadCallback listener = callback;
                if (listener != null && !this.cancelled) {
                    listener.onSoLoaded(loadedList);
                }
            }

            @Override
            public void onFailure(@Nullable final Exception ex) {
                if (PatchProxy.applyVoidOneRefs(ex, (Object) this, this.getClass(), "4")) {
                    return;
                }
                PostApiTag.getInstance().error("PostDynamicSO", "PostDynamicSO load failed isFinished = " + this.finished, ex);
                if (this.finished) {
                    return;
                }
                this.finished = true;
                final LoadCallback listener = callback;
                if (listener != null && !this.cancelled) {
                    Throwable t;
                    // A null exception becomes Exception("unknown"), because
                    // LoadCallback.onFailure takes a non-null argument.
                    if (ex == null) {
                        t = new Exception("unknown");
                    } else {
                        t = ex;
                    }
                    listener.onFailure((Exception) t);
                }
            }

            @Override
            public void onProgress(final float n) {
                if (PatchProxy.applyVoidFloat(this.getClass(), "2", this, n)) {
                    return;
                }
                PostApiTag.getInstance().info("PostDynamicSO", "PostDynamicSO load " + n);
                final LoadCallback listener = callback;
                if (listener != null && !this.cancelled) {
                    listener.onProgress(n);
                    // Cancellation is only checked here, so a callback that cancels before any
                    // progress event still receives its result.
                    if (callback.isCancelled()) {
                        this.cancelled = true;
                    }
                }
            }
        });
        // Reflects Dva's loaded state at this moment, not the outcome of the task just started.
        return !hasUnloadedSo(list);
    }

    /**
     * Contract for load callbacks: onSoLoaded carries the loaded names on success and onFailure
     * carries a non-null exception. asyncLoad checks isCancelled after each progress event to stop
     * further delivery.
     */
    public interface LoadCallback extends Task.TaskListener {
        @Override
        void onSuccess(Object p0);

        void onSoLoaded(final List<String> p0);

        @Override
        void onFailure(@NonNull final Exception ex);

        @Override
        void onProgress(final float p0);

        boolean isCancelled();
    }

    /**
     * Tracks a dialog-driven install in status: 0 while loading (set by onStart and onClickRetry),
     * 1 after onSucceed, and 2 once the failure dialog shows. onComplete turns status into the
     * final callback, and the popup events record timing and how the popup closed.
     */
    public static class InstallerListener implements UiTask.LoadListener {
        public int status = 0;
        public List<String> soNames;
        public long startTime;
        public DynamicSoLoader.LoadCallback callback;

        /**
         * startTime stays 0 until onStart or onClickRetry records the current time;
         * reportLoadPopupEvent measures from it.
         */
        public InstallerListener(final DynamicSoLoader.LoadCallback loadCallback, @NonNull List<String> soNames) {
            if (PatchProxy.applyVoidTwoRefs((Object) loadCallback, (Object) soNames, (Object) this, (Class) InstallerListener.class,
                    "1")) {
                return;
            }
            this.startTime = 0L;
            this.callback = loadCallback;
            this.soNames = soNames;
        }

        @Override
        public void onClickCancel() {
            if (PatchProxy.applyVoid((Object) this, (Class) InstallerListener.class, "6")) {
                return;
            }
            PostApiTag.getInstance().info("PluginInstallerListener", "onClickCancel");
            // A cancel click is logged only while the failure dialog is showing, which is status
            // 2.
            if (this.status == 2) {
                this.reportFailPopupClick(false);
            }

        }

        @Override
        public void onClickRetry() {
            if (PatchProxy.applyVoid((Object) this, (Class) InstallerListener.class, "7")) {
                return;
            }
            PostApiTag.getInstance().info("PluginInstallerListener", "onClickRetry");
            // Retry resets status and the timer, so a later onComplete and its popup event
            // describe the new attempt.
            this.status = 0;
            this.startTime = DimensionUtils.currentTime();
            this.reportFailPopupClick(true);
        }

        @Override
        public void onComplete(final boolean b) {
            if (PatchProxy.applyVoidBoolean((Class) InstallerListener.class, "8", this, b)) {
                return;
            }
            PostApiTag.getInstance().info("PluginInstallerListener", "onComplete mStatus:" + this.status);
            if (this.callback != null) {
                // Only status 1 counts as success; status 0 or 2 produces a NetworkErrorException
                // that lists soNames.
                if (this.status == 1) {
                    this.callback.onSoLoaded(this.soNames);
                }
                else {
                    this.callback.onFailure(new NetworkErrorException("so download error, soNames:" + this.soNames.toString()));
                }
            }
            // Status 0 at completion means neither success nor failure was recorded, so the popup
            // is logged with close_type click.
            if (this.status == 0) {
                this.reportLoadPopupEvent(this.startTime, false, false);
            }
        }

        @Override
        public void onLoadingDialogShow() {
        }

        @Override
        public void onLoadingDialogDismiss() {
            if (PatchProxy.applyVoid((Object) this, (Class) InstallerListener.class, "3")) {
                return;
            }
            PostApiTag.getInstance().info("PluginInstallerListener", "onLoadingDialogDismiss");
        }

        @Override
        public void bindLoadCallback(final UiTask.LoadCallback loadCallback) {
            PluginCallbacks.onLoadCallback(this, loadCallback);
        }

        @Override
        public void onShowFailDialog(final Exception ex) {
            if (PatchProxy.applyVoidOneRefs((Object) ex, (Object) this, (Class) InstallerListener.class, "5")) {
                return;
            }
            PostApiTag.getInstance().info("PluginInstallerListener", "onShowFailDialog");
            // Marks the failure, so onClickCancel logs the popup click and onComplete reports
            // failure.
            this.status = 2;
            this.reportLoadPopupEvent(this.startTime, false, true);
            // This second PatchProxy check can skip only the fail-popup show event; status and the
            // load event are already recorded by then.
            if (PatchProxy.applyVoid((Object) this, (Class) InstallerListener.class, "10")) {
                return;
            }
            final ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.action2 = "LOAD_RESOURCE_FAIL_POPUP";
            EventLogger.logShowEvent(4, elementPackage, null);
        }

        @Override
        public void onStart() {
            if (PatchProxy.applyVoid((Object) this, (Class) InstallerListener.class, "2")) {
                return;
            }
            PostApiTag.getInstance().info("PluginInstallerListener", "onStart");
            this.status = 0;
            this.startTime = DimensionUtils.currentTime();
            if (this.callback != null) {
                this.callback.onStart();
            }
        }

        @Override
        public void onSucceed() {
            if (PatchProxy.applyVoid((Object) this, (Class) InstallerListener.class, "4")) {
                return;
            }
            PostApiTag.getInstance().info("PluginInstallerListener", "onSucceed");
            // Records close_type finish now; onComplete later reads status 1 and calls onSoLoaded.
            this.status = 1;
            this.reportLoadPopupEvent(this.startTime, true, false);
        }

        /**
         * Logs a click on the failure popup, with click_type retry when b is true and cancel
         * otherwise.
         */
        public final void reportFailPopupClick(final boolean b) {
            if (PatchProxy.applyVoidBoolean((Class) InstallerListener.class, "11", this, b)) {
                return;
            }
            final ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.action2 = "LOAD_RESOURCE_FAIL_POPUP";
            final JsonBuilder creator = JsonBuilder.create();
            creator.putString("click_type", b ? "retry" : "cancel");
            elementPackage.params = creator.toJsonString();
            EventLogger.logClickEvent(1, elementPackage, null);
        }

        /**
         * Logs the load popup with time_cost since n and a close_type chosen in order: b gives
         * finish, else b2 gives fail, else click. For example, onShowFailDialog passes (false,
         * true), which gives fail.
         */
        public final void reportLoadPopupEvent(final long n, final boolean b, final boolean b2) {
            if (PatchProxy.isSupport(InstallerListener.class) && PatchProxy.applyVoidThreeRefs(
                    (Object) n, (Object) b, (Object) b2, (Object) this, (Class) InstallerListener.class, "9")) {
                return;
            }
            final ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.action2 = "LOAD_RESOURCE_POPUP";
            final JsonBuilder creator = JsonBuilder.create();
            creator.putNumber("time_cost", DimensionUtils.timeSince(n));
            String closeType;
            if (b) {
                closeType = "finish";
            }
            else if (b2) {
                closeType = "fail";
            }
            else {
                closeType = "click";
            }
            creator.putString("close_type", closeType);
            elementPackage.params = creator.toJsonString();
            EventLogger.logShowEvent(4, elementPackage, null);
        }
    }
}
