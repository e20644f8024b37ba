/*
 * View plugin that builds KRN page UI: a fragment from an RnLaunchModel, or a container view from
 * a Context, optionally passing a flag about removing the root view. Each factory first lets a
 * patch keyed by its own entry supply the result, and the plugin is always enabled.
 */
package app.krn.core;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.common.util.NullChecks;
import app.krn.api.KrnViewPlugin;
import app.krn.init.KrnInitializer;
import launch.RnLaunchModel;
import com.kuaishou.krn.page.KrnFragment;
import com.kuaishou.krn.page.KrnReactContainerView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

public class KrnViewProvider implements KrnViewPlugin {
    @Override
    public void setImpl(@Nullable Service2 service2) {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override // KrnViewPlugin
    @Nullable
    public Fragment createFragment(@NotNull RnLaunchModel launchModel) {
        // A patched result is cast to Fragment and returned as is, which may be null since the
        // method is declared nullable.
        Object applyOneRefs = PatchProxy.applyOneRefs(launchModel, this, KrnViewProvider.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Fragment) applyOneRefs;
        }
        NullChecks.requireParam(launchModel, "launchModel");
        // Records the call source before building the fragment, so each creation shows up in the
        // initializer's log.
        KrnInitializer.getInstance().logCallSource("KrnFloatingFragment constructor");
        return KrnFragment.newInstance(launchModel);
    }

    @Override // KrnViewPlugin
    @NotNull
    public View createView(@NotNull Context context) {
        // A patch on entry "2" may supply the view; otherwise a container view is built from the
        // context alone.
        Object applyOneRefs = PatchProxy.applyOneRefs(context, this, KrnViewProvider.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (View) applyOneRefs;
        }
        NullChecks.requireParam(context, "context");
        return new KrnReactContainerView(context);
    }

    @Override // KrnViewPlugin
    @NotNull
    public View createView(@NotNull Context context, boolean needRemoveRootView) {
        // The flag reaches the patch through applyObjectBoolean under entry "3". Without a patch
        // it is passed unchanged to the container view's two-argument constructor.
        Object applyObjectBoolean = PatchProxy.applyObjectBoolean(KrnViewProvider.class, "3", this, context, needRemoveRootView);
        if (applyObjectBoolean != PatchProxyResult.class) {
            return (View) applyObjectBoolean;
        }
        NullChecks.requireParam(context, "context");
        return new KrnReactContainerView(context, needRemoveRootView);
    }
}
