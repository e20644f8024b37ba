package pagestack;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.kwai.framework.activitycontext.ActivityContext;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The app's pages, bottom first: one entry for each activity that lives (from ActivityContext),
 * kept with its target mark while the activity lives. A page can mark itself as the target that a
 * later navigate-back returns to.
 */
public final class PageStack {
    public static final PageStack INSTANCE = new PageStack();
    public static final ArrayList<PageEntry> PAGES = new ArrayList<>();
    /** The extra under which the page navigated back to gets the data of the navigate-back. */
    public static final String KEY_BACK_DATA = "page_stack_back_data";

    private final Map<Activity, PageEntry> entries = new WeakHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PageStack() {
    }

    /** The live pages, bottom first; PAGES holds the same list. */
    public synchronized List<PageEntry> getPages() {
        PAGES.clear();
        for (ActivityContext.ActivityEntry activityEntry : ActivityContext.getInstance().getActivityStackWithState()) {
            Activity activity = activityEntry.getActivity();
            if (activity.isFinishing()) {
                continue;
            }
            PageEntry entry = entries.get(activity);
            if (entry == null) {
                entry = new PageEntry(activity.getClass().getSimpleName(), activity);
                entries.put(activity, entry);
            }
            PAGES.add(entry);
        }
        return PAGES;
    }

    /** The params of a failed navigate-back event: the stack size and the error code. */
    public Map<String, String> buildFailParams(List<PageEntry> pages, int errorCode) {
        Map<String, String> params = new HashMap<>();
        params.put("stackSize", String.valueOf(pages.size()));
        params.put("errorCode", String.valueOf(errorCode));
        return params;
    }

    /** Answers the page on the main thread. */
    public void postResult(Runnable result) {
        mainHandler.post(result);
    }

    /**
     * Closes every page above the target, the top one last; the target page gets the data as an
     * extra of its intent. Without animation the pages close without their exit animation.
     */
    public static void backToPage(PageStack pageStack, Context context, boolean animated, Map<String, Object> data,
            PageEntry target, Object unused, int flags, int mask, Object marker) {
        List<PageEntry> pages = new ArrayList<>(pageStack.getPages());
        int targetIndex = pages.indexOf(target);
        if (targetIndex < 0) {
            return;
        }
        Activity targetActivity = target.getActivity();
        if (targetActivity != null && data != null && !data.isEmpty()) {
            Intent intent = targetActivity.getIntent();
            intent.putExtra(KEY_BACK_DATA, (Serializable) new HashMap<>(data));
            targetActivity.setIntent(intent);
        }
        for (int i = pages.size() - 1; i > targetIndex; i--) {
            Activity activity = pages.get(i).getActivity();
            if (activity != null) {
                activity.finish();
                if (!animated) {
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }
}
