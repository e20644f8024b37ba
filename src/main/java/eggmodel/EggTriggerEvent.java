package eggmodel;

import egg.EggContext;

/** A popup request for one selected trigger. */
public class EggTriggerEvent extends EggContext {
    public final EggTrigger trigger;

    public EggTriggerEvent(EggTrigger trigger) {
        this.trigger = trigger;
    }

    @Override
    public EggTrigger getConfig() {
        return trigger;
    }
}
