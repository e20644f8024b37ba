// Stands in for the KRN (Kwai React Native) SDK's page fragment: hosts one RN page given by a launch model.
package com.kwai.kds.krn.api.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.kuaishou.krn.delegate.KrnDelegateConfig;

import launch.RnLaunchModel;

public class KwaiRnFragment extends Fragment {
    public static final Companion Companion = new Companion();
    public static final Factory FACTORY = new Factory();

    private RnLaunchModel launchModel;
    private Object krnContext;
    private Window attachedWindow;
    private KrnDelegateConfig krnDelegateConfig;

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

    public RnLaunchModel getLaunchModel() {
        return launchModel;
    }

    public Object getKrnContext() {
        return krnContext;
    }

    public Window getAttachedWindow() {
        return attachedWindow;
    }

    public void setAttachedWindow(Window window) {
        this.attachedWindow = window;
    }

    public void setKrnDelegateConfig(KrnDelegateConfig config) {
        this.krnDelegateConfig = config;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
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
