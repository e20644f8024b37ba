/*
 * Sorts EggActivity objects by descending mActivityPriority.
 */
package app.egg;

import eggmodel.EggActivity;

import java.util.Comparator;

public final class ActivityPriorityComparator implements Comparator {
    public static final ActivityPriorityComparator COMPARATOR = new ActivityPriorityComparator();

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        EggActivity firstActivity = (EggActivity) first;
        EggActivity secondActivity = (EggActivity) second;
        // Subtracting first from second gives descending order: priorities 5 and 2 give 2 - 5 =
        // -3, so the priority 5 activity sorts first.
        return secondActivity.mActivityPriority - firstActivity.mActivityPriority;
    }
}
