package face.flow;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The face flow's pages now open.
 */
public class FileManagerDelegateImpl {
    private static final FileManagerDelegateImpl INSTANCE = new FileManagerDelegateImpl();

    public final List<Activity> activities = new CopyOnWriteArrayList<>();

    public static FileManagerDelegateImpl getInstance() {
        return INSTANCE;
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }
}
