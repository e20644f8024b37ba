// Stands in for the KRN (Kwai React Native) SDK's page fragment: hosts one RN page given by a launch model.
package com.kwai.kds.krn.api.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.kuaishou.krn.delegate.KrnDelegateConfig;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.kuaishou.krn.page.KrnStateController;

import java.util.ArrayList;
import java.util.List;

import krnapi.BridgeModuleSpec;
import krnapi.KrnContainer;
import krnapi.KrnDynamicHostView;
import krnapi.SheetParams;
import krnlistener.FailureListener;
import krnload.LoadErrorListener;
import krnload.LoadingStateListener;
import launch.RnLaunchModel;
import topbar.TopBarConfig;

public class KwaiRnFragment extends RxFragment implements KrnContainer {
    public static final Companion Companion = new Companion();
    public static final Factory FACTORY = new Factory();

    private RnLaunchModel launchModel;
    private Object krnContext;
    private Window attachedWindow;
    private KrnDelegateConfig krnDelegateConfig;
    private KrnStateController krnStateController;
    private KrnDynamicHostView closeHandler;
    private BridgeModuleSpec degradeHandler;
    private TopBarConfig topBarConfig;
    private final List<FailureListener> failureListeners = new ArrayList<>();
    private LoadErrorListener loadListener;
    private LoadingStateListener pageEventListener;

    public static KwaiRnFragment newInstance(RnLaunchModel launchModel) {
        KwaiRnFragment fragment = new KwaiRnFragment();
        fragment.launchModel = launchModel;
        Bundle arguments = new Bundle();
        if (launchModel != null && launchModel.getLaunchOptions() != null) {
            arguments.putAll(launchModel.getLaunchOptions());
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public RnLaunchModel getLaunchModel() {
        return launchModel;
    }

    @Override
    public Object getKrnContext() {
        return krnContext;
    }

    @Override
    public void setKrnStateController(KrnStateController controller) {
        this.krnStateController = controller;
    }

    @Override
    public void addListener(FailureListener listener) {
        failureListeners.add(listener);
    }

    @Override
    public void removeListener(FailureListener listener) {
        failureListeners.remove(listener);
    }

    @Override
    public void load(Activity activity, RnLaunchModel model) {
        this.launchModel = model;
    }

    @Override
    public void loadWithOwner(Activity activity, LifecycleOwner owner, RnLaunchModel model) {
        load(activity, model);
    }

    @Override
    public void showRealContainerView(Activity activity, LifecycleOwner owner, RnLaunchModel model, FailureListener listener) {
        addListener(listener);
        load(activity, model);
    }

    @Override
    public void loadAsync(Activity activity, LifecycleOwner owner, RnLaunchModel model, FailureListener listener, SheetParams readyListener) {
        showRealContainerView(activity, owner, model, listener);
        if (readyListener != null) {
            readyListener.onReady();
        }
    }

    @Override
    public void setCloseHandler(KrnDynamicHostView handler) {
        this.closeHandler = handler;
    }

    @Override
    public void closePage(boolean withAnimation) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
            if (!withAnimation) {
                activity.overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    public void setDegradeHandler(BridgeModuleSpec handler) {
        this.degradeHandler = handler;
    }

    @Override
    public BridgeModuleSpec getDegradeHandler() {
        return degradeHandler;
    }

    @Override
    public void setTopBarConfig(TopBarConfig config) {
        this.topBarConfig = config;
    }

    @Override
    public void retry() {
        reload();
    }

    @Override
    public void onWindowFocus(boolean hasFocus) {
    }

    public void setLoadListener(LoadErrorListener listener) {
        this.loadListener = listener;
    }

    public void setPageEventListener(LoadingStateListener listener) {
        this.pageEventListener = listener;
    }

    @Override
    public void setAttachedWindow(Window window) {
        this.attachedWindow = window;
    }

    @Override
    public void setKrnDelegateConfig(KrnDelegateConfig config) {
        this.krnDelegateConfig = config;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (pageEventListener != null) {
            pageEventListener.onShow();
        }
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (pageEventListener != null) {
            pageEventListener.onTabHide();
        }
    }

    public void reload() {
        if (isAdded()) {
            krnContext = null;
            getParentFragmentManager().beginTransaction().detach(this).attach(this).commitAllowingStateLoss();
        }
    }

    public void refresh() {
        reload();
    }

    public static final class Companion {
        public final KwaiRnFragment newInstance(RnLaunchModel launchModel) {
            return KwaiRnFragment.newInstance(launchModel);
        }
    }

    public static final class Factory {
        public KwaiRnFragment create(RnLaunchModel launchModel) {
            return KwaiRnFragment.newInstance(launchModel);
        }
    }
}
