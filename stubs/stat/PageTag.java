// Stands in for the Kwai Evmero logging SDK's page tag: the page an event belongs to, and its activity.
package stat;

import android.app.Activity;

import kanaslog.PageInfo;

public class PageTag {
    public String activityName;
    public int activityId;
    public PageInfo page;

    public static Builder builder() {
        return new Builder();
    }

    public static Builder newBuilder() {
        return builder();
    }

    public static class Builder {
        public PageTag setPage(Activity activity, PageInfo page) {
            return build(activity, page);
        }

        public PageTag create(Activity activity, PageInfo page) {
            return build(activity, page);
        }

        public PageTag build(Activity activity, PageInfo page) {
            PageTag tag = new PageTag();
            tag.activityName = activity.getClass().getName();
            tag.activityId = activity.hashCode();
            tag.page = page;
            return tag;
        }
    }

    public int getActivityId() {
        return activityId;
    }

    @Override
    public String toString() {
        return activityName + ": " + page;
    }
}
