/*
 * Login flow step with id 5 that gets a key pair from its ErrorChecker and flatMaps it into
 * QuickLoginHandler along with the caller's parameter map. The constructor and execute each defer
 * to a PatchProxy hook first. A handled constructor leaves client null, and a handled execute
 * returns the hook's Observable unchanged.
 */
package app.login;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;

import login.flow.ErrorChecker;
import login.flow.FlowStep;
import model.LoginResponse;

import java.util.Map;

public class GuestLoginProvider implements FlowStep {
    public ErrorChecker client;

    public GuestLoginProvider() {
        if (PatchProxy.applyVoid(this, GuestLoginProvider.class, "1")) {
            return;
        }
        this.client = new ErrorChecker();
    }

    @Override
    public Observable<LoginResponse> execute(@NonNull GifshowActivity activity, @NonNull Map<String, String> map) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(activity, map, this, GuestLoginProvider.class, "2");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (Observable) applyTwoRefs;
        }
        return this.client.generateKeyPair().flatMap(new QuickLoginHandler(this, map));
    }

    @Override
    public int getStepId() {
        return 5;
    }
}
