/*
 * Abstract controller, generic over its view component, view context, model, item, config and one
 * unbounded type, that keeps their instances and its lifecycle flags in public mutable fields.
 * Subclasses supply the component, model and view model through the three abstract create methods.
 * It also owns a CompositeDisposable for subscriptions, a Boolean StateHolder for visibility that
 * starts at false, and a list of ControllerLifecycle listeners.
 */
package app.live.controller;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.JvmField;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import base2.Indexable;
import state.StateHolder;

/**
 * EV must be a ViewComponent over this controller's VM and EE, so the component's bindViewModel
 * accepts exactly the view model this controller creates.
 */
public abstract class LiveController<EV extends ViewComponent<VM, EE>, VM extends ViewContext, EE extends ModelItem, GE extends Item, C extends ViewConfig, CC> {

    @NotNull
    public Indexable bizType;

    public LiveController(@NotNull Indexable bizType) {
        this.bizType = bizType;
    }

    public boolean isPrepared;

    public C state;

    @NotNull
    public abstract EV createComponent();

    @NotNull
    public CompositeDisposable eventTracker = new CompositeDisposable();

    public boolean isDebug;

    public EE model;
    public GE item;

    @NotNull
    public abstract EE createModel();

    @NotNull
    public abstract VM createViewModel();

    public VM viewModel;

    @Nullable
    public EV viewComponent;

    /**
     * isVisible is a plain flag, separate from visibleState; setting one does not update the
     * other.
     */
    public boolean isVisible;

    @NotNull
    public StateHolder<Boolean> visibleState = new StateHolder<>(false);

    @NotNull
    public final List<ControllerLifecycle> listeners = new ArrayList<>(); // 组件生命周期的监听器

    public boolean isResumed;

    @JvmField
    public boolean isPaused;

    @NotNull
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }
    }

}
