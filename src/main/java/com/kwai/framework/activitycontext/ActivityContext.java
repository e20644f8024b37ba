package com.kwai.framework.activitycontext;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import appcontext.AppContextHolder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import lifecycle.BackgroundEvent;
import lifecycle.ForegroundEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * Tracks the app's activities (stack, resumed one, started count) and tells listeners when the app
 * goes to the foreground or the background; it also posts ForegroundEvent / BackgroundEvent on the
 * default EventBus then.
 */
public final class ActivityContext {

    public interface LifecycleListener {
        void onActivityCreated(Activity activity, Bundle bundle);

        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);

        void onActivityDestroyed(Activity activity);

        void onForeground();

        void onBackground();
    }

    public static final class ActivityEntry {
        private final Activity mActivity;

        ActivityEntry(Activity activity) {
            mActivity = activity;
        }

        public Activity getActivity() {
            return mActivity;
        }
    }

    private static ActivityContext sInstance;
    private static final List<LifecycleListener> sListeners = new CopyOnWriteArrayList<>();
    private static final List<Application.ActivityLifecycleCallbacks> sCallbacks = new CopyOnWriteArrayList<>();

    private final List<ActivityEntry> mStack = new CopyOnWriteArrayList<>();
    private Activity mCurrentActivity;
    private int mStartedCount;

    private ActivityContext() {
    }

    public static synchronized ActivityContext getInstance() {
        if (sInstance == null) {
            sInstance = new ActivityContext();
            Application app = AppContextHolder.getApplication();
            if (app != null) {
                app.registerActivityLifecycleCallbacks(sInstance.new Callbacks());
            }
        }
        return sInstance;
    }

    public static void registerListener(LifecycleListener listener) {
        getInstance();
        sListeners.add(listener);
    }

    public static void addCallback(Application.ActivityLifecycleCallbacks callback) {
        getInstance();
        sCallbacks.add(callback);
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public Context getContext() {
        return mCurrentActivity != null ? mCurrentActivity : AppContextHolder.getAppContext();
    }

    public Activity getTopActivity() {
        for (int i = mStack.size() - 1; i >= 0; i--) {
            Activity activity = mStack.get(i).getActivity();
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public Iterable<ActivityEntry> getActivityStackWithState() {
        return new ArrayList<>(mStack);
    }

    public boolean isAppOnForeground() {
        return mStartedCount > 0;
    }

    public boolean isAppForeground() {
        return isAppOnForeground();
    }

    public boolean isForeground() {
        return isAppOnForeground();
    }

    public boolean isAppVisible() {
        return isAppOnForeground();
    }

    private ActivityEntry find(Activity activity) {
        for (ActivityEntry entry : mStack) {
            if (entry.getActivity() == activity) {
                return entry;
            }
        }
        return null;
    }

    private final class Callbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            mStack.add(new ActivityEntry(activity));
            mCurrentActivity = activity;
            for (LifecycleListener listener : sListeners) {
                listener.onActivityCreated(activity, bundle);
            }
            for (Application.ActivityLifecycleCallbacks callback : sCallbacks) {
                callback.onActivityCreated(activity, bundle);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (mStartedCount++ == 0) {
                for (LifecycleListener listener : sListeners) {
                    listener.onForeground();
                }
                ForegroundEvent event = new ForegroundEvent();
                event.timestamp = System.currentTimeMillis();
                EventBus.getDefault().post(event);
            }
            for (Application.ActivityLifecycleCallbacks callback : sCallbacks) {
                callback.onActivityStarted(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mCurrentActivity = activity;
            for (LifecycleListener listener : sListeners) {
                listener.onActivityResumed(activity);
            }
            for (Application.ActivityLifecycleCallbacks callback : sCallbacks) {
                callback.onActivityResumed(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            for (LifecycleListener listener : sListeners) {
                listener.onActivityPaused(activity);
            }
            for (Application.ActivityLifecycleCallbacks callback : sCallbacks) {
                callback.onActivityPaused(activity);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (mStartedCount > 0 && --mStartedCount == 0) {
                for (LifecycleListener listener : sListeners) {
                    listener.onBackground();
                }
                EventBus.getDefault().post(new BackgroundEvent());
            }
            for (Application.ActivityLifecycleCallbacks callback : sCallbacks) {
                callback.onActivityStopped(activity);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            for (Application.ActivityLifecycleCallbacks callback : sCallbacks) {
                callback.onActivitySaveInstanceState(activity, bundle);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityEntry entry = find(activity);
            if (entry != null) {
                mStack.remove(entry);
            }
            if (mCurrentActivity == activity) {
                mCurrentActivity = mStack.isEmpty() ? null : mStack.get(mStack.size() - 1).getActivity();
            }
            for (LifecycleListener listener : sListeners) {
                listener.onActivityDestroyed(activity);
            }
            for (Application.ActivityLifecycleCallbacks callback : sCallbacks) {
                callback.onActivityDestroyed(activity);
            }
        }
    }
}
