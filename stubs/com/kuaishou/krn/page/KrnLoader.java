// Stands in for the KRN (Kwai React Native) SDK's page loader: loads a bundle into a content view.
package com.kuaishou.krn.page;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import krnapi.SheetParams;
import krnlistener.FailureListener;
import launch.RnLaunchModel;

public interface KrnLoader {
    void load(Activity activity, LifecycleOwner owner, RnLaunchModel model, FailureListener listener);

    void loadWithCallback(Activity activity, LifecycleOwner owner, RnLaunchModel model, FailureListener listener, SheetParams readyListener);
}
