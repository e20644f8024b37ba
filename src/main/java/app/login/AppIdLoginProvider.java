/*
 * Login flow step with id 11 that starts an app-id login. It asks its ErrorChecker for a key pair
 * and flatMaps that into AppIdLoginMapper, which builds and sends the request. The constructor and
 * execute each offer the call to a PatchProxy hook first. When the hook handles the constructor,
 * client stays null; when it handles execute, the hook's Observable is returned instead.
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

import org.jetbrains.annotations.NotNull;

public class AppIdLoginProvider implements FlowStep {
    /**
     * Shared with AppIdLoginMapper and LoginSuccessConsumer, which use it to add common parameters
     * and to update and save the user.
     */
    public ErrorChecker client;

    public AppIdLoginProvider() {
        if (PatchProxy.applyVoid(this, AppIdLoginProvider.class, "1")) {
            return;
        }
        this.client = new ErrorChecker();
    }

    @Override
    public Observable<LoginResponse> execute(@NonNull @NotNull GifshowActivity activity, @NonNull @NotNull Map<String, String> map) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(activity, map, this, AppIdLoginProvider.class, "2");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (Observable) applyTwoRefs;
        }
        return this.client.generateKeyPair().flatMap(new AppIdLoginMapper(this, map));
    }

    @Override
    public int getStepId() {
        return 11;
    }
}
