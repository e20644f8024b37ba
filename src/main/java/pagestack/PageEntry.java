package pagestack;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** One page on the page stack: its name and whether a back navigation stops at it. */
public class PageEntry {
    private final String name;
    private boolean target;
    private final WeakReference<Activity> activity;

    public PageEntry(String name, Activity activity) {
        this.name = name;
        this.activity = new WeakReference<>(activity);
    }

    public String getName() {
        return name;
    }

    public boolean isTarget() {
        return target;
    }

    public void setTarget(boolean target) {
        this.target = target;
    }

    /** The activity that shows this page, while it lives. */
    public Activity getActivity() {
        return activity.get();
    }
}
