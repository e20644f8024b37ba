/*
 * Slot factory with a fixed layout id and an empty presenter; every method delegates to
 * SlotFactoryHelper.
 */
package app.ui.presenters;

import android.view.View;
import android.view.ViewGroup;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import detail.binding.CardView;

/**
 * 普通Factory:仅提供View和PresenterV2
 */
public class PlainSlotFactory implements SlotFactory {

    @Override
    public PresenterV2 createPresenter() {
        return SlotFactoryHelper.newPresenter(this);
    }

    @Override
    public int getLayoutId() {
        // Same id ConfigurableSlotFactory uses when BridgeConfigMapImpl.isEnabled() is false.
        return 2131558547;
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
