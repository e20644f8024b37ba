package citypicker;

import pickerview.GeneralOptions;

/** A city picker taken off the screen without a pick (cancel button, outside touch) reports a cancel. */
public class CityDismissListener implements GeneralOptions.OnDismissListener {

    private final DisplayOptions options;

    public CityDismissListener(DisplayOptions options) {
        this.options = options;
    }

    @Override
    public void onDismiss(GeneralOptions<?> picker) {
        if (!options.picked && options.listener != null) {
            options.listener.onCancel();
        }
    }
}
