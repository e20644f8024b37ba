/*
 * Performs WorkManager setup once with a custom configuration and registers the app's constraint
 * controllers. The shared instance's initialize uses double-checked locking on the volatile
 * appContext. The first caller builds a Configuration whose executor comes from AsyncExecutor,
 * initializes WorkManager with the application context, and adds the foreground and
 * launch-finished controllers to ConstraintTracker. Only then does it store appContext, so later
 * callers skip all of it.
 */
package app.workmanager;

import app.constraint.ConstraintTracker;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.kwai.framework.work.ForegroundConstraintController;
import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint({"StaticFieldLeak"})
public final class WorkManagerInitializer {
    @NotNull
    public static final WorkManagerInitializer instance = new WorkManagerInitializer();
    @Nullable
    public static volatile Context appContext;

    public final void initialize(@NotNull Context context) {
        if (PatchProxy.applyVoidOneRefs(context, this, WorkManagerInitializer.class, "1")) {
            return;
        }
        // The outer check avoids locking once setup is done. The inner check stops a thread that
        // was waiting on the lock from initializing WorkManager a second time.
        if (appContext == null) {
            synchronized (this) {
                if (appContext == null) {
                    Context applicationContext = context.getApplicationContext();
                    Configuration.Builder builder = new Configuration.Builder();
                    builder.setExecutor(AsyncExecutor.createExecutor("workmanager", 3));
                    WorkManager.initialize(applicationContext, builder.build());
                    try {
                        WorkManagerInitializer workManagerInitializer = instance;
                        if (!PatchProxy.applyVoid(workManagerInitializer, WorkManagerInitializer.class, "2")) {
                            ConstraintTracker constraintTracker = ConstraintTracker.instance;
                            constraintTracker.addController(new ForegroundConstraintController());
                            constraintTracker.addController(new LaunchFinishedConstraint());
                        }
                    } catch (Throwable th) {
                        // A failure while adding controllers is only logged. WorkManager stays
                        // initialized and appContext is still set below, so the controllers are
                        // never retried.
                        Log.e("WorkManager", "init error", th);
                    }
                    // This is assigned last, so a thread that sees it non-null finds WorkManager
                    // already initialized. If WorkManager.initialize throws, it stays null and a
                    // later call runs setup again.
                    appContext = context.getApplicationContext();
                }
            }
        }
    }
}
