/*
 * Launches another app by package name with a token and reports the result to an RxJava emitter,
 * but only while the activity it was created for is still alive. The activity is passed to
 * WeakTask as its weak target and is also kept in a field. execute resolves the weak target and
 * checks that it is not finishing. It then calls AppLauncher.launchApp, emits the configuration
 * and completes, or forwards any exception as onError.
 */
package app.layout.util;

import android.app.Activity;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.ObservableEmitter;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import share.panel.ShareConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityShareTask extends WeakTask<Activity> {

    @NotNull
    public final String token;
    @NotNull
    public final ShareConfiguration configuration;
    @NotNull
    public final ObservableEmitter<ShareConfiguration> emitter;
    @NotNull
    public final Activity activity;
    public final String packageName;

    /**
     * All five arguments are checked for null before being stored; pkg is stored as packageName.
     */
    public ActivityShareTask(@NotNull String pkg, @NotNull ShareConfiguration configuration, @NotNull String token, @NotNull ObservableEmitter<ShareConfiguration> emitter, @NotNull Activity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(pkg, "pkg");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.packageName = pkg;
        this.configuration = configuration;
        this.token = token;
        this.emitter = emitter;
        this.activity = activity;
    }

    @Override
    public void execute() {
        if (PatchProxy.applyVoid(this, ActivityShareTask.class, "1")) {
            return;
        }
        // Resolve the weakly held activity, honouring patches of the base task
        Object target = PatchProxy.apply(this, WeakTask.class, "3");
        // PatchProxyResult.class is the no-override sentinel, so only then is the target worked
        // out here, and override "2" can still decide whether a target exists.
        if (target == PatchProxyResult.class) {
            Object patched = PatchProxy.apply(this, WeakTask.class, "2");
            boolean hasTarget;
            if (patched != PatchProxyResult.class) {
                hasTarget = (Boolean) patched;
            } else {
                WeakReference<Activity> reference = this.target;
                hasTarget = reference != null && reference.get() != null;
            }
            if (hasTarget) {
                target = this.target.get();
            } else {
                target = null;
            }
        }
        Activity weakActivity = (Activity) target;
        // A cleared reference or a finishing activity ends execute without any emitter event, so
        // subscribers see neither a value nor completion.
        if (weakActivity != null && !weakActivity.isFinishing()) {
            try {
                AppLauncher.launchApp(this.packageName, this.token);
                this.emitter.onNext(this.configuration);
                this.emitter.onComplete();
            } catch (Exception e) {
                this.emitter.onError(e);
            }
        }

    }
}
