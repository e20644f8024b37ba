package krnapi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import androidx.lifecycle.LifecycleOwner;

import com.kuaishou.krn.delegate.KrnDelegateConfig;
import com.kuaishou.krn.page.KrnStateController;

import krnlistener.FailureListener;

import launch.RnLaunchModel;

import topbar.TopBarConfig;

/** A view that hosts a KRN page: loads it from a launch model and passes the host's lifecycle on. */
public interface KrnContainer {
    Object getKrnContext();

    void setKrnStateController(KrnStateController controller);

    void addListener(FailureListener listener);

    void removeListener(FailureListener listener);

    RnLaunchModel getLaunchModel();

    void load(Activity activity, RnLaunchModel model);

    void loadWithOwner(Activity activity, LifecycleOwner owner, RnLaunchModel model);

    void showRealContainerView(Activity activity, LifecycleOwner owner, RnLaunchModel model, FailureListener listener);

    void loadAsync(Activity activity, LifecycleOwner owner, RnLaunchModel model, FailureListener listener, SheetParams readyListener);

    void setAttachedWindow(Window window);

    void setCloseHandler(KrnDynamicHostView handler);

    void closePage(boolean withAnimation);

    /** Closes the page, as closePage does. */
    default void finish(boolean withAnimation) {
        closePage(withAnimation);
    }

    void setDegradeHandler(BridgeModuleSpec handler);

    BridgeModuleSpec getDegradeHandler();

    void setKrnDelegateConfig(KrnDelegateConfig config);

    void setTopBarConfig(TopBarConfig config);

    void retry();

    void onCreate(Bundle bundle);

    void onWindowFocus(boolean hasFocus);

    Activity getActivity();
}
