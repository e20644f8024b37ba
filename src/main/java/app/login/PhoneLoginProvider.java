/*
 * Login flow step with id 2 whose execute waits for a key pair from ErrorChecker and flat-maps it
 * through PhoneLoginRequestMapper with the caller's params. The constructor and execute each first
 * offer the call to PatchProxy, and any non-sentinel result from execute is returned as is.
 */
package app.login;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.Map;

import androidx.annotation.NonNull;
import login.flow.ErrorChecker;
import login.flow.FlowStep;
import model.LoginResponse;
import io.reactivex.Observable;

public class PhoneLoginProvider implements FlowStep {
    public ErrorChecker loginHelper;

    public PhoneLoginProvider() {
        if (!PatchProxy.applyVoid(this, PhoneLoginProvider.class, "1")) {
            this.loginHelper = new ErrorChecker();
        }
    }

    @Override
    public int getStepId() {
        return 2;
    }

    @Override
    public Observable<LoginResponse> execute(@NonNull GifshowActivity activity, @NonNull Map<String, String> params) {
        Object result = PatchProxy.applyTwoRefs(activity, params, this, PhoneLoginProvider.class, "2");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        return this.loginHelper.generateKeyPair().flatMap(new PhoneLoginRequestMapper(this, params));
    }
}
