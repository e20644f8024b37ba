package app.player3;

import eggmodel.EggTriggerEvent;

/**
 * The holder that PopupFactory builds for one egg trigger event; it keeps the event it was built
 * for.
 */
public class PopupHolderImpl extends PopupHolder {
    public final EggTriggerEvent params;

    public PopupHolderImpl(EggTriggerEvent params) {
        this.params = params;
    }
}
