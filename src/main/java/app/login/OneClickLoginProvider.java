/*
 * Login flow step with id 9 whose execute waits for ErrorChecker.generateKeyPair, then flat-maps
 * the key pair through OneClickLoginRequestMapper with the caller's params. The constructor and
 * execute each first offer the call to PatchProxy, and any non-sentinel result from execute is
 * returned in place of the normal stream.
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

public class OneClickLoginProvider implements FlowStep {
    public ErrorChecker loginHelper;

    public OneClickLoginProvider() {
        if (!PatchProxy.applyVoid(this, OneClickLoginProvider.class, "1")) {
            this.loginHelper = new ErrorChecker();
        }
    }

    @Override
    public int getStepId() {
        return 9;
    }

    @Override
    public Observable<LoginResponse> execute(@NonNull GifshowActivity activity, @NonNull Map<String, String> params) {
        Object result = PatchProxy.applyTwoRefs(activity, params, this, OneClickLoginProvider.class, "2");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        return this.loginHelper.generateKeyPair().flatMap(new OneClickLoginRequestMapper(this, params));
    }
}
