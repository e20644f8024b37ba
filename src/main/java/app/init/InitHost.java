/*
 * Declares methods to add and list init tasks, read the saved bundle, home activity and current
 * process name, receive activity created and restored events, and start and finish init.
 */
package app.init;

import android.app.Activity;
import android.os.Bundle;

import java.util.Collection;

import ks.InitTask;

public interface InitHost {
    void addInitTask(InitTask task);

    void addInitTasks(Collection<? extends InitTask> tasks);

    Bundle getSavedBundle();

    Collection<InitTask> getInitTasks();

    Activity getHomeActivity();

    String getCurrentProcess();

    void onActivityCreated(Activity activity);

    void onActivityRestore(Activity activity, Bundle bundle);

    Boolean checkComponent(Class<?> clazz, String name);

    void onFinish();

    void startInit();
}
