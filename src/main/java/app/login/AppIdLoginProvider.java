package app.login;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;

import login.flow.ErrorChecker;
import login.flow.FlowStep;
import model.LoginResponse;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Flow step 11. It generates a key pair, then runs the code-login request through
 * AppIdLoginMapper.
 */
public class AppIdLoginProvider implements FlowStep {
    public ErrorChecker client;

    public AppIdLoginProvider() {
        // When a patch handles construction, client stays null.
        if (PatchProxy.applyVoid(this, AppIdLoginProvider.class, "1")) {
            return;
        }
        this.client = new ErrorChecker();
    }

    @Override
    public hm3.t_2<LoginResponse> execute(@f0.a_2 @NotNull GifshowActivity activity, @f0.a_2 @NotNull Map<String, String> map) {
        // Any patch result other than the PatchProxyResult.class sentinel replaces the whole
        // request chain.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(activity, map, this, AppIdLoginProvider.class, "2");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (hm3.t_2) applyTwoRefs;
        }
        return this.client.generateKeyPair().flatMap(new AppIdLoginMapper(this, map));
    }

    @Override
    public int getStepId() {
        return 11;
    }
}
