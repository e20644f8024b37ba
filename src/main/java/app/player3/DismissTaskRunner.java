package app.player3;

import com.kwai.library.widget.popup.common.Popup;

/** Dismisses the egg popup of a presenter that has nothing to play. */
public class DismissTaskRunner implements Runnable {
    private final StargateEggPopupPresenter presenter;

    public DismissTaskRunner(StargateEggPopupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        StargatePopupContext model = presenter.model;
        Popup popup = model == null ? null : model.popup();
        if (popup != null) {
            popup.dismiss();
        }
    }
}
