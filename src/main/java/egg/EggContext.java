package egg;

import eggmodel.EggTrigger;

/**
 * The parameters of one egg popup request: the trigger it plays (its config) and the priority it
 * is queued with.
 */
public abstract class EggContext {
    public abstract EggTrigger getConfig();

    /** The trigger this request plays. */
    public EggTrigger getPlayRequest() {
        return getConfig();
    }

    public int getPriority() {
        EggTrigger config = getConfig();
        return config == null ? 0 : config.mPriority;
    }
}
