// Stands in for the dva plugin SDK's dex2oat controller; it keeps the flags and the oat blacklist.
package dex2oat;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class Dex2OatController {
    public static final Dex2OatController INSTANCE = new Dex2OatController();
    public static boolean usePreferableTriggerMethod;

    private volatile boolean dex2OatDisabledForFI;
    private volatile boolean triggerDex2Oat;
    private final Set<String> oatBlacklist = new CopyOnWriteArraySet<>();

    public void setDex2OatDisabledForFI(boolean disabled) {
        dex2OatDisabledForFI = disabled;
    }

    public void setTriggerDex2Oat(boolean trigger) {
        triggerDex2Oat = trigger;
    }

    public void addOatBlacklist(String name) {
        oatBlacklist.add(name);
    }
}
