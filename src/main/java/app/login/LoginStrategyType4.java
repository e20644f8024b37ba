/*
 * Flow step with id 4 for email login. execute waits for loginService.request() to emit, then
 * flatMaps that value into KeyPairLoginHandler, which prepares the map and makes the API call.
 */
package app.login;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.Map;

import login.flow.ErrorChecker;
import login.flow.FlowStep;
import model.LoginResponse;

public class LoginStrategyType4 implements FlowStep {
    public ErrorChecker loginService;

    @Override
    public int getStepId() {
        return 4;
    }

    public LoginStrategyType4() {
        // When PatchProxy.applyVoid returns true, no ErrorChecker is created here and loginService
        // stays null.
        if (!PatchProxy.applyVoid(this, LoginStrategyType4.class, "1")) {
            this.loginService = new ErrorChecker();
        }
    }

    @Override
    public Observable<LoginResponse> execute(@NonNull GifshowActivity gifshowActivity, @NonNull Map<String, String> map) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(gifshowActivity, map, this, LoginStrategyType4.class, "2");
        // Any result other than the PatchProxyResult.class sentinel is returned in place of the
        // normal request chain.
        if (applyTwoRefs != PatchProxyResult.class) {
            return (Observable) applyTwoRefs;
        }
        return this.loginService.request().flatMap(new KeyPairLoginHandler(this, map));
    }
}
