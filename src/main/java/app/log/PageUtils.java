package app.log;

import android.app.Activity;

import com.kwai.framework.activitycontext.ActivityContext;

import java.util.ArrayList;
import java.util.List;

public final class PageUtils {
    private PageUtils() {
    }

    // Name of the activity `depth` places below the top of the activity stack, "" when there is none.
    public static String getPage(int depth) {
        List<Activity> stack = new ArrayList<>();
        for (ActivityContext.ActivityEntry entry : ActivityContext.getInstance().getActivityStackWithState()) {
            stack.add(entry.getActivity());
        }
        int index = stack.size() - 1 - depth;
        return index >= 0 ? stack.get(index).getClass().getSimpleName() : "";
    }
}
