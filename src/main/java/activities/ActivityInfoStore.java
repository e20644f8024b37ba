package activities;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the activity infos the app currently knows.
 */
public final class ActivityInfoStore {
    public static final ActivityInfoStore INSTANCE = new ActivityInfoStore();

    public final List<ActivityInfo> activityInfos = new ArrayList<>();

    public List<ActivityInfo> getActivityInfos() {
        return activityInfos;
    }
}
