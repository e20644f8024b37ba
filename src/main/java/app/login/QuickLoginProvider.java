/*
 * Login flow step with id 10 that gets a key pair from its ErrorChecker and flatMaps it into
 * QuickLoginMapper, which sends a quick login with stored credentials. The constructor and execute
 * defer to a PatchProxy hook first. A handled constructor leaves client null, and a handled
 * execute returns the hook's Observable.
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

public class QuickLoginProvider implements FlowStep {
    public ErrorChecker client;

    public QuickLoginProvider() {
        if (PatchProxy.applyVoid(this, QuickLoginProvider.class, "1")) {
            return;
        }
        this.client = new ErrorChecker();
    }

    @Override
    public Observable<LoginResponse> execute(@NonNull GifshowActivity activity, @NonNull Map<String, String> map) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(activity, map, this, QuickLoginProvider.class, "2");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (Observable) applyTwoRefs;
        }
        return this.client.generateKeyPair().flatMap(new QuickLoginMapper(this, map));
    }

    @Override
    public int getStepId() {
        return 10;
    }
}
