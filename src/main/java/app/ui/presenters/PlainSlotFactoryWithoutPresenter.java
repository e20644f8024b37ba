/*
 * Slot factory shaped like PlainSlotFactory but with a different layout id. createPresenter still
 * returns an empty PresenterV2 through SlotFactoryHelper.newPresenter, never null.
 */
package app.ui.presenters;

import android.view.View;
import android.view.ViewGroup;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import detail.binding.CardView;

public class PlainSlotFactoryWithoutPresenter implements SlotFactory {

    @Override
    public PresenterV2 createPresenter() {
        return SlotFactoryHelper.newPresenter(this);
    }

    @Override
    public int getLayoutId() {
        // Read by SlotFactoryHelper.inflateView for every view.
        return 2131558542;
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
