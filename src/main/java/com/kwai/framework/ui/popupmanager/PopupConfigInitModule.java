/*
 * Sets up the popup framework during init. It builds a PopupInitializer with the store from
 * PopupService and a module creator for BooleanStateSource, then installs the default toast
 * builder and hook and the bubble arrow styles. On app start, and only when debug is enabled, it
 * schedules one background load of dialog and bubble configs. Those configs are stored as JSON in
 * PopupPrefs and handed to PopupManager. ToggleSubscriptionModule keeps a popup module's enabled
 * state in step with a visibility stream between onStart and onStop.
 */
package com.kwai.framework.ui.popupmanager;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import appcontext.AppContextHolder;
import appenv.AppEnvConfig;

import collect.ListUtils;

import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.init.CoreInitModule;
import common.TaskExecutor;
import com.kwai.framework.ui.popupmanager.bubble.BubbleConfigItem;
import com.kwai.framework.ui.popupmanager.dialog.DialogConfigItem;
import com.kwai.library.widget.popup.bubble.BubbleStyle;
import com.kwai.library.widget.popup.common.PopupInitializer;
import com.kwai.library.widget.popup.common.PopupUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import io.reactivex.disposables.Disposable;

import com.google.gson.reflect.TypeToken;

import initmodule.InitModule;

import io.reactivex.internal.functions.Functions;

import java.lang.reflect.Type;
import java.util.List;

import json.JsonUtil;

import org.jetbrains.annotations.NotNull;

import popup.manager.PopupManager;
import popup.manager.PopupPrefs;
import popup.manager.PopupService;

import popupmodule.BaseModule;
import popupmodule.ModuleCreator;

import app.fragment.ui.BooleanStateSource;

import io.reactivex.Observable;

import plugin3.ServiceLocator;

import toast.ToastUtils;

import toasthook.ToastHooks;

public class PopupConfigInitModule extends BaseInitModule {

    /**
     * Set to true the first time scheduleConfigLoad runs and never reset, so this instance queues
     * the load at most once.
     */
    public boolean configLoadScheduled;

    /**
     * Registered in init under BooleanStateSource.class. The object passed to create is cast to
     * that type, so any other type throws ClassCastException.
     */
    public static class ModuleFactory implements ModuleCreator {
        public ModuleFactory() {
        }

        @Override
        @NotNull
        public BaseModule create(@NotNull Object obj) {
            BooleanStateSource booleanStateSource = (BooleanStateSource) obj;
            Object applyOneRefs = PatchProxy.applyOneRefs(booleanStateSource, this, ModuleFactory.class, "1");
            if (applyOneRefs != PatchProxyResult.class) {
                return (BaseModule) applyOneRefs;
            }
            // The module starts from the source's current enabled value, then follows its
            // visibility stream once started.
            return new ToggleSubscriptionModule(booleanStateSource.isEnabled(), booleanStateSource.observeVisible());
        }
    }

    public PopupConfigInitModule() {
        if (PatchProxy.applyVoid(this, PopupConfigInitModule.class, "1")) {
            return;
        }
        this.configLoadScheduled = false;
    }

    private void scheduleConfigLoad() {
        if (PatchProxy.applyVoid(this, PopupConfigInitModule.class, "5")) {
            return;
        }
        if (!this.configLoadScheduled) {
            // The flag is set before the task is queued, so a repeat call made while the load is
            // still pending returns without queueing again.
            this.configLoadScheduled = true;
            TaskExecutor.execute(() -> loadLocalConfig());
        }
    }

    private void loadLocalConfig() {
        // The anonymous TypeToken subclass keeps the List element type, so the JSON parses into
        // DialogConfigItem objects and not generic maps.
        Type dialogListType = new TypeToken<List<DialogConfigItem>>() {
        }.getType();
        SharedPreferences preferences = PopupPrefs.preferences;
        // A missing key yields the default empty string.
        String dialogJson = preferences.getString("DialogConfig", "");
        List dialogConfigs = dialogJson != null && dialogJson != "" ? (List) JsonUtil.fromJson(dialogJson, dialogListType) : null;
        Type bubbleListType = new TypeToken<List<BubbleConfigItem>>() {
        }.getType();
        String bubbleJson = preferences.getString("BubbleConfig", "");
        List bubbleConfigs = bubbleJson != null && bubbleJson != "" ? (List) JsonUtil.fromJson(bubbleJson, bubbleListType) : null;
        // Dialogs are added to PopupManager before bubbles; both calls pass an empty string and
        // false.
        PopupManager.addDialogs("", dialogConfigs, false);
        PopupManager.addBubbles("", bubbleConfigs, false);
    }

    @Override
    @NonNull
    public List<Class<? extends InitModule>> dependencies() {
        Object apply = PatchProxy.apply(this, PopupConfigInitModule.class, "4");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        // Orders this module after CoreInitModule.
        return ListUtils.asList(CoreInitModule.class);
    }

    @Override
    public int getPriority() {
        return 23;
    }

    @Override
    public void init() {
        if (PatchProxy.applyVoid(this, PopupConfigInitModule.class, "2")) {
            return;
        }
        PopupInitializer.Builder builder = new PopupInitializer.Builder();
        // The store must be set on the builder before PopupInitializer.init receives it.
        // PopupService is looked up in ServiceLocator by a numeric key.
        builder.setStore(((PopupService) ServiceLocator.get(-799467951)).getStore());
        ModuleFactory moduleFactory = new ModuleFactory();
        // Popup modules asked for with a BooleanStateSource are built by ModuleFactory, which
        // returns a ToggleSubscriptionModule.
        builder.moduleCreators.put(BooleanStateSource.class, moduleFactory);
        PopupInitializer.init(AppContextHolder.getContext(), builder);
        initToast();
        initBubble();
    }

    private void initToast() {
        if (PatchProxy.applyVoid(this, PopupConfigInitModule.class, "6")) {
            return;
        }
        ToastUtils.ToastBuilder toastBuilder = new ToastUtils.ToastBuilder();
        // Every toast built from the default builder passes its view through ToastLayoutBinder.
        toastBuilder.setLayoutBinder(new ToastLayoutBinder());
        ToastUtils.setDefaultBuilder(toastBuilder);
        ToastUtils.setHook(ToastHooks.create());
    }

    private void initBubble() {
        if (PatchProxy.applyVoid(this, PopupConfigInitModule.class, "7")) {
            return;
        }
        // These are static BubbleStyle fields, so the arrow drawables and the disabled default
        // arrow apply to bubbles styled after this point.
        BubbleStyle.leftArrowRes = com.kwai.ksquan.R.drawable.bubble_triangle_left;
        BubbleStyle.topArrowRes = com.kwai.ksquan.R.drawable.bubble_triangle_top;
        BubbleStyle.rightArrowRes = com.kwai.ksquan.R.drawable.bubble_triangle_right;
        BubbleStyle.bottomArrowRes = com.kwai.ksquan.R.drawable.bubble_triangle_bottom;
        BubbleStyle.defaultArrowEnabled = false;
    }

    @Override
    public void onAppStart() {
        // When debug is off, the stored dialog and bubble configs are never loaded.
        if (PatchProxy.applyVoid(this, PopupConfigInitModule.class, "3") || !AppEnvConfig.debugEnabled) {
            return;
        }
        scheduleConfigLoad();
    }

    public static class ToggleSubscriptionModule extends BaseModule {

        /**
         * Supplied by the BooleanStateSource; each value it emits becomes the module's enabled
         * state.
         */
        public Observable<Boolean> visibleObservable;

        public Disposable subscription;

        public ToggleSubscriptionModule(boolean enabled, Observable<Boolean> observable) {
            super(enabled);
            if (PatchProxy.applyVoidBooleanObject(ToggleSubscriptionModule.class, "1", this, enabled, observable)) {
                return;
            }
            this.visibleObservable = observable;
        }

        @Override
        public void onStart() {
            if (PatchProxy.applyVoid(this, ToggleSubscriptionModule.class, "3")) {
                return;
            }
            // Each emitted Boolean goes to setEnabled. The empty error consumer means a failing
            // stream just stops updating instead of raising an unhandled-error notice.
            this.subscription = this.visibleObservable.subscribe(this::setEnabled, Functions.emptyConsumer());
        }

        @Override
        public void onStop() {
            if (PatchProxy.applyVoid(this, ToggleSubscriptionModule.class, "2")) {
                return;
            }
            // The null check covers onStop without a prior onStart. Clearing the field makes a
            // second onStop do nothing.
            Disposable disposable = this.subscription;
            if (disposable != null && !disposable.isDisposed()) {
                this.subscription.dispose();
            }
            this.subscription = null;
        }
    }

    public static class ToastLayoutBinder implements ToastUtils.LayoutBinder {
        public ToastLayoutBinder() {
        }

        @Override
        public void bind(@NonNull View view, @NonNull ToastUtils.ToastBuilder toastBuilder) {
            if (PatchProxy.applyVoidTwoRefs(view, toastBuilder, this, ToastLayoutBinder.class, "1")) {
                return;
            }
            // An icon toast with at most 7 characters in a Chinese locale gets a square look: at
            // least 110dp in both directions, with 10dp side and 20dp top and bottom padding. For
            // example, a 3-character text qualifies, and an 8-character text does not.
            if (toastBuilder.getIcon() != null && toastBuilder.getText().length() <= 7
                    && SystemUtil.isChineseLocale(PopupUtils.getResources().getConfiguration().locale)) {
                int minSize = PopupUtils.dpToPx(110.0f);
                view.setMinimumWidth(minSize);
                view.setMinimumHeight(minSize);
                int horizontalPadding = PopupUtils.dpToPx(10.0f);
                int verticalPadding = PopupUtils.dpToPx(20.0f);
                view.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            }
            ImageView imageView = (ImageView) view.findViewById(com.kwai.ksquan.R.id.toast_icon);
            // This uses the same 7-character limit, so this branch and the one above never both
            // apply. Exactly 7 characters keeps the icon; 8 or more hide it, in any locale.
            if (imageView != null && toastBuilder.getText().length() > 7) {
                // View.GONE, so the hidden icon also takes no space.
                imageView.setVisibility(View.GONE);
            }
        }
    }
}
