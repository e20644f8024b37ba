/*
 * Slot factory whose presenter is a new empty presenter from SlotFactoryHelper.newPresenter with
 * one KrnDynamicHostView added. The layout id is fixed, and inflation and holder assembly go
 * through SlotFactoryHelper.
 */
package app.ui.presenters;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import commentparts.KrnDynamicHostView;

import detail.binding.CardView;

import org.jetbrains.annotations.NotNull;

public final class SlotWithSharedPresenter implements SlotFactory {


    @Override
    @NotNull
    public PresenterV2 createPresenter() {
        // Any result other than the PatchProxyResult.class sentinel is used as the presenter,
        // bypassing onMethodExit.
        Object result = PatchProxy.applyWithListener(this, SlotWithSharedPresenter.class, "1");
        if (result != PatchProxyResult.class) {
            return (PresenterV2)result;
        } else {
            // Built per call, so each holder gets its own presenter and KrnDynamicHostView
            // instance.
            PresenterV2 presenter = SlotFactoryHelper.newPresenter(this);
            presenter.add(new KrnDynamicHostView());
            PatchProxy.onMethodExit(SlotWithSharedPresenter.class, "1");
            return presenter;
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558523;
    }

    @Override
    public View createView(ViewGroup parent) {
        return SlotFactoryHelper.inflateView(this, parent);
    }

    @Override
    public CardView createItemHolder(ViewGroup parent) {
        return SlotFactoryHelper.createItemHolder(this, parent);
    }
}
