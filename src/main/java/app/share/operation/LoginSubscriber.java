/*
 * Subscription body for the Single that LoginGuard builds. Each subscription starts the login flow
 * through a LoginService fetched from the ServiceLocator. It passes a LoginResultCallback that
 * holds the emitter, so the Single completes only when login reports back.
 */
package app.share.operation;

import android.app.Activity;

import com.kwai.robust.PatchProxy;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import loginparams.LoginParams;
import login.ui.LoginService;
import org.jetbrains.annotations.NotNull;
import plugin3.ServiceLocator;

public final class LoginSubscriber<T> implements SingleOnSubscribe {
    public final Activity activity;
    public final LoginParams params;
    public final boolean checkSource;
    /**
     * The home tab index captured before login, forwarded unchanged to the callback.
     */
    public final int page;

    @Override
    public final void subscribe(@NotNull SingleEmitter emitter) {
        // If a patch handles the call, login is not started and the emitter is left untouched.
        if (PatchProxy.applyVoidOneRefs(emitter, this, LoginSubscriber.class, "1")) {
            return;
        }
        // The login source is read from the same LoginParams object that is passed as the full
        // option set.
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        ((LoginService) ServiceLocator.get(-1712118428)).startLoginWithSource(this.activity, this.params.mLoginSource, this.params, new LoginResultCallback(this.checkSource, this.page, emitter));
    }

    public LoginSubscriber(Activity activity, LoginParams params, boolean checkSource, int page) {
        this.activity = activity;
        this.params = params;
        this.checkSource = checkSource;
        this.page = page;
    }
}
