package app.session3;

import org.jetbrains.annotations.Nullable;

/**
 * Where a page was opened from. Only activityName has a setter; the other fields are assigned
 * directly.
 */
public final class PageOpenInfo {

    @ag.c_2("open_source")
    @Nullable
    public String openSource;

    @ag.c_2("activity")
    @Nullable
    public String activityName;

    @ag.c_2("fragment")
    @Nullable
    public String fragmentName;

    public final void setActivityName(@Nullable String activityName) {
        this.activityName = activityName;
    }
}
