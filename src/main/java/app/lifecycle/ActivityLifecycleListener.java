/*
 * Narrows the platform activity lifecycle callback interface by redeclaring its seven methods with
 * non-null annotations on the activity and, for state saving, on the bundle; the creation bundle
 * stays unannotated, since it is null on a fresh launch.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

public interface ActivityLifecycleListener extends Application.ActivityLifecycleCallbacks {
    @Override
    void onActivityCreated(@NonNull Activity activity, Bundle bundle);

    @Override
    void onActivityDestroyed(@NonNull Activity activity);

    @Override
    void onActivityPaused(@NonNull Activity activity);

    @Override
    void onActivityResumed(@NonNull Activity activity);

    @Override
    void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle);

    @Override
    void onActivityStarted(@NonNull Activity activity);

    @Override
    void onActivityStopped(@NonNull Activity activity);
}
