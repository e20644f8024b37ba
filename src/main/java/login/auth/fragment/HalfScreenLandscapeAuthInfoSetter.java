/*
 * Callback that wraps the received auth state in a new AuthStateWrapper and stores it on a
 * landscape HalfScreenAuthLandscapeFragment, replacing any earlier wrapper on each call.
 */
package login.auth.fragment;

import com.velbeno.login.authorization.fragment.AuthStateWrapper;
import com.velbeno.login.authorization.fragment.HalfScreenAuthLandscapeFragment;

import java.util.Objects;

import app.auth.AuthState;
import callback.ValueConsumer;

public final class HalfScreenLandscapeAuthInfoSetter implements ValueConsumer { // 横屏半屏授权信息设置器
    public final HalfScreenAuthLandscapeFragment fragment;

    @Override
    public final void accept(Object obj) {
        HalfScreenAuthLandscapeFragment halfScreenAuthLandscapeFragment = this.fragment;
        AuthState authState = (AuthState) obj;
        int i = HalfScreenAuthLandscapeFragment.DEFAULT_MODE;
        // A null fragment fails here with NullPointerException before anything is assigned. An
        // argument that is not an AuthState has already failed at the cast.
        Objects.requireNonNull(halfScreenAuthLandscapeFragment);
        halfScreenAuthLandscapeFragment.authStateWrapper = new AuthStateWrapper(authState);
    }

    public HalfScreenLandscapeAuthInfoSetter(HalfScreenAuthLandscapeFragment halfScreenAuthLandscapeFragment) {
        this.fragment = halfScreenAuthLandscapeFragment;
    }
}
