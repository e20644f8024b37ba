package app.egg;

import eggmodel.EggActivity;

import java.util.Comparator;

public final class ActivityPriorityComparator implements Comparator {
    public static final ActivityPriorityComparator COMPARATOR = new ActivityPriorityComparator();

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        EggActivity eggActivity = (EggActivity) first;
        EggActivity eggActivity2 = (EggActivity) second;
        // Orders by mActivityPriority, highest first. Anything that is not an EggActivity throws
        // ClassCastException.
        return eggActivity2.mActivityPriority - eggActivity.mActivityPriority;
    }
}
