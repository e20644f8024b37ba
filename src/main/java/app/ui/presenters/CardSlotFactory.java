/*
 * Slot factory whose holders pair a view inflated from a fixed layout id with a presenter holding
 * one SimpleSlotPresenter. SlotFactoryHelper does the inflating and assembles the holder.
 */
package app.ui.presenters;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import commentparts.SimpleSlotPresenter;

import detail.binding.CardView;

import org.jetbrains.annotations.NotNull;

public class CardSlotFactory implements SlotFactory {

    @Override
    @NotNull
    public PresenterV2 createPresenter() {
        // A non-sentinel proxy result is returned as is and skips onMethodExit, which runs only on
        // the normal path.
        Object result = PatchProxy.applyWithListener(this, CardSlotFactory.class, "1");
        if (result != PatchProxyResult.class) {
            return (PresenterV2)result;
        } else {
            PresenterV2 presenterv2 = new PresenterV2();
            SimpleSlotPresenter uriUtils = new SimpleSlotPresenter();
            presenterv2.add(uriUtils);
            PatchProxy.onMethodExit(CardSlotFactory.class, "1");
            return presenterv2;
        }
    }

    @Override
    public int getLayoutId() {
        // Same id on every call; SimpleSlotFactory builds the same presenter but returns a
        // different id.
        return 2131558546;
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
