package egg;

import android.app.Activity;

import eggmodel.EggTrigger;

/**
 * The parameters of one egg popup request: the trigger it plays (its config) and the priority it
 * is queued with.
 */
public abstract class EggContext {
    /** The activity to show the popup in; when null the current activity is used. */
    public Activity activity;

    public Activity getActivity() {
        return activity;
    }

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
