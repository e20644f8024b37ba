/*
 * ExecutableOp that turns each share event from its upstream into a concrete share task and runs
 * it. Factories for shareKey are fetched from the owner's service container once, at construction.
 * On each event the primary factory is tried first, and its task's observable is merged into the
 * stream. Results are observed on the Android main thread, and either outcome ends the share
 * through the shared success or error handler.
 */
package share.panel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import panel.PanelConfig.ItemInfo;
import model.ShareEventData;

import java.io.IOException;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareTask
implements ExecutableOp {
    /**
     * Raw Observable whose items are used as ShareEventData by the flatMap function below.
     */
    public final Observable upstream;
    public final String shareKey;
    public final ShareTaskFactory<ShareConfiguration> primaryFactory;
    public final ShareTaskFactory<ShareConfiguration> fallbackFactory;
    public final SharePanelManager owner;
    public final ActionUri shareUrlManager;
    @NotNull
    public final ItemInfo element;

    public ShareTask(SharePanelManager sharePanelManager, ActionUri shareUrlManager, Observable upstream, String shareKey) {
        this.owner = sharePanelManager;
        this.shareUrlManager = shareUrlManager;
        this.upstream = upstream;
        this.shareKey = shareKey;
        // Both factories are looked up once here, so registrations made later for this key are not
        // seen.
        this.primaryFactory = sharePanelManager.mServiceContainer.getFactory(this.shareKey);
        this.fallbackFactory = sharePanelManager.mServiceContainer.getDefaultFactory(this.shareKey);
        // A new, empty ItemInfo per task; getTaskInfo returns this same instance each time.
        this.element = new ItemInfo();
    }

    @Override
    @NotNull
    public ItemInfo getTaskInfo() {
        return this.element;
    }

    @Override
    public void execute() {
        if (PatchProxy.applyVoid(this, ShareTask.class, "1")) {
            return;
        }
        // Set before subscribing, so the configuration already points at this URL manager when the
        // factories build tasks.
        this.owner.mConf.setOperationHandler(this.shareUrlManager);
        // Each execute call starts a new subscription whose disposable is not kept.
        this.upstream.flatMap(new Function<ShareEventData, ObservableSource<ShareConfiguration>>(){

            @Override
            public ObservableSource<ShareConfiguration> apply(ShareEventData it) throws IOException {
                Object object = PatchProxy.applyOneRefs(it, this, this.getClass(), "1");
                if (object != PatchProxyResult.class) {
                    return (ObservableSource<ShareConfiguration>) object;
                }
                Intrinsics.checkNotNullParameter(it, "it");
                // the primary factory wins; the fallback is only asked when it yields no task
                ShareTaskFactory<ShareConfiguration> factory = ShareTask.this.primaryFactory;
                // Both factories receive the same event data, the owner's shared configuration and
                // this task's URL manager.
                ShareTaskBase task = factory != null ? ShareTaskFactories.buildTask(factory, it.mShareAnyData, ShareTask.this.owner.mConf, ShareTask.this.shareUrlManager) : null;
                if (task == null) {
                    factory = ShareTask.this.fallbackFactory;
                    task = factory != null ? ShareTaskFactories.buildTask(factory, it.mShareAnyData, ShareTask.this.owner.mConf, ShareTask.this.shareUrlManager) : null;
                }
                ObservableSource<ShareConfiguration> source;
                if (task != null) {
                    source = task.createObservable();
                } else {
                    source = null;
                }
                // If neither factory builds a task, this throws a NullPointerException inside
                // flatMap. The stream then delivers it to ShareErrorHandler, which ends the share.
                Intrinsics.checkNotNull(source);
                return source;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(ShareSuccessHandler.INSTANCE, ShareErrorHandler.INSTANCE);
    }

    @Override
    @Nullable
    public Map<String, String> getExtraInfo() {
        Object object = PatchProxy.apply(this, ShareTask.class, "2");
        if (object != PatchProxyResult.class) {
            return (Map)object;
        }
        // No extra info is given unless the proxy supplies a map.
        return null;
    }
}
