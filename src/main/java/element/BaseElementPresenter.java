/*
 * Base presenter that decides whether an element is handled through its DispatcherContext, builds
 * the element's view model from that context, and forwards batch flush and cancel requests to a
 * lazily obtained SingleDispatchTaskController. Each method first asks PatchProxy, and a
 * non-sentinel result, or true from the void variants, replaces the body. elementModel is shared
 * state read by both shouldHandle and createViewModel. player$delegate is used by every forwarding
 * method.
 */
package element;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import settings.DanmakuFeatureFlags;
import settings.DisplayOptions;
import settings.LocalSettings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import task.TaskStage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.batch.DispatchTaskController;
import app.batch.SingleDispatchTaskController;

import app.callback14.ConditionChecker;

import kotlin.Lazy;

import dispatch.DispatcherContext;

import app.live.controller.Item;
import app.live.controller.LiveController;
import app.live.controller.ModelItem;
import app.live.controller.ViewComponent;
import app.live.controller.ViewConfig;
import app.live.controller.ViewContext;

public abstract class BaseElementPresenter<EV extends ViewComponent<VM, EE>, VM extends AbstractElementViewModel, EE extends ModelItem, GE extends Item, C extends ViewConfig, CC extends Object> extends LiveController implements DispatchTaskController, ConditionChecker {

    /**
     * May stay null, in which case shouldHandle returns false and the abstract createViewModel
     * receives null.
     */
    @Nullable
    public DispatcherContext elementModel;
    /**
     * getPlayer reads this without a null check, so it must be assigned before any flush or cancel
     * call.
     */
    @NotNull
    public Lazy player$delegate;
    @NotNull
    public static final Companion companion = new Companion(null);

    public final SingleDispatchTaskController getPlayer() {
        Object result = PatchProxy.apply(this, BaseElementPresenter.class, "1");
        if (result != PatchProxyResult.class) {
            return (SingleDispatchTaskController) result;
        }

        return (SingleDispatchTaskController) this.player$delegate.getValue();
    }

    @Override
    public boolean shouldHandle() {
        Object patchResult = PatchProxy.apply(this, BaseElementPresenter.class, "16");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }

        // This second patch slot can decide only the enabled part, and the ready check below still
        // applies to its answer.
        Object asyncResult = PatchProxy.apply(this, BaseElementPresenter.class, "12");
        boolean result;
        if (asyncResult != PatchProxyResult.class) {
            result = (Boolean) asyncResult;
        } else {
            DisplayOptions.Builder displayOptionsBuilder = DanmakuFeatureFlags.defaults;
            // When this local setting is true, the async path is off regardless of the model.
            if (!LocalSettings.getBoolean("KEY_DISABLE_ElEMENT_ASYNC_OPT", false)) {
                DispatcherContext dispatcherContext = this.elementModel;
                result = dispatcherContext != null && dispatcherContext.enabled;
            } else {
                result = false;
            }
        }

        if (result) {
            DispatcherContext dispatcherContext = this.elementModel;
            if (dispatcherContext != null && dispatcherContext.isReady()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Subclasses build their view model here and must accept a null context, since elementModel
     * may be unset.
     */
    @NotNull
    public abstract VM createViewModel(@Nullable DispatcherContext dispatcherContext);

    @Override
    public ViewContext createViewModel() {
        DispatcherContext dispatcherContext;
        Object result = PatchProxy.apply(this, BaseElementPresenter.class, "17");
        if (result != PatchProxyResult.class) {
            return (AbstractElementViewModel) result;
        }

        dispatcherContext = this.elementModel;
        return this.createViewModel(dispatcherContext);
    }

    @Override
    public void flushTasks(long batchId, @NotNull TaskStage type, boolean needCancel) {
        // A true patch return means the call was handled and nothing more runs. Otherwise the
        // request goes to the player, and a null player drops it silently.
        if (PatchProxy.isSupport(BaseElementPresenter.class)
                && PatchProxy.applyVoidThreeRefs(batchId, type, needCancel, this, BaseElementPresenter.class, "18")) {
        } else {
            Intrinsics.checkNotNullParameter(type, "type");
            SingleDispatchTaskController player = this.getPlayer();
            if (player != null) {
                player.flushTasks(batchId, type, needCancel);
            }
        }
    }

    @Override
    public void cancelTasks(long batchId, @NotNull TaskStage type, boolean checkBackuped, boolean fromFlush) {
        // Same forwarding rule as flushTasks, passing all four arguments through unchanged.
        if (PatchProxy.isSupport(BaseElementPresenter.class)
                && PatchProxy.applyVoidFourRefs(batchId, type, checkBackuped, fromFlush, this, BaseElementPresenter.class, "19")) {
            return;
        }

        Intrinsics.checkNotNullParameter(type, "type");
        SingleDispatchTaskController player = this.getPlayer();
        if (player != null) {
            player.cancelTasks(batchId, type, checkBackuped, fromFlush);
        }

    }

    @Override
    public void cancelBatch(long batchId) {
        // Same forwarding rule as flushTasks for a whole batch id.
        if (PatchProxy.applyVoidLong(BaseElementPresenter.class, "20", this, batchId)) {
            return;
        }

        SingleDispatchTaskController player = this.getPlayer();
        if (player != null) {
            player.cancelBatch(batchId);
        }

    }

    @Override
    public boolean matchesStage(int stage, int id, boolean nullable) {
        if (PatchProxy.isSupport(BaseElementPresenter.class)) {
            Object result = PatchProxy.applyThreeRefs(stage, id, nullable, this, BaseElementPresenter.class, "22");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }

        // Without a patch result, this defers to the interface's DefaultImpls helper, passing this
        // presenter as the receiver.
        return DispatchTaskController.DefaultImpls.matchesStage(this, stage, id, nullable);
    }

    @Override
    public void cancelTasksWithoutFlush(long batchId, @NotNull TaskStage type, boolean checkBackuped) {
        if (PatchProxy.isSupport(BaseElementPresenter.class)
                && PatchProxy.applyVoidThreeRefs(batchId, type, checkBackuped, this, BaseElementPresenter.class, "21")) {
            return;
        }

        // Like matchesStage, this falls back to the DefaultImpls helper instead of calling the
        // player directly.
        DispatchTaskController.DefaultImpls.cancelTasksWithoutFlush(this, batchId, type, checkBackuped);
    }

    /**
     * Passes null to LiveController. Neither elementModel nor player$delegate is set here.
     */
    protected BaseElementPresenter() {
        super(null);
    }

    /**
     * Holds no state, and the constructor taking a DefaultConstructorMarker ignores its argument.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
