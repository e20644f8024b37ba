package app.player3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.library.widget.popup.common.Popup;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import egg.EggContext;
import egg.EggEvent;
import eggmodel.EggTriggerEvent;

/**
 * The holder that PopupFactory builds for one egg trigger event. Its content view is the egg entry
 * layout, driven by its presenter bound to this holder; PopupDialogController may build it ahead
 * of the show.
 */
public class PopupHolderImpl extends PopupHolder implements StargatePopupContext {
    public View contentView;
    public final PresenterV2 presenter = new PresenterV2().add(new StargateEggPopupPresenter());

    public PopupHolderImpl(EggTriggerEvent params) {
        setParams(params);
    }

    @Override
    public View onCreateView(Popup popup, LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.player_egg_entry_layout, container, false);
            presenter.create(contentView);
            presenter.bind(this);
        }
        return contentView;
    }

    @Override
    public void onDestroyView(Popup popup) {
        presenter.destroy();
    }

    @Override
    public EggContext currentEgg() {
        return params;
    }

    @Override
    public EggContext getEggSource() {
        return params;
    }

    @Override
    public EggEvent handlers() {
        return event;
    }

    @Override
    public Popup popup() {
        return popup;
    }
}
