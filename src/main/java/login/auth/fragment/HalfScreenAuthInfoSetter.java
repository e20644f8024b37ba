/*
 * Callback that wraps the received auth state in a new AuthStateWrapper and stores it on a
 * HalfScreenAuthFragment, so each call replaces the earlier wrapper.
 */
package login.auth.fragment;

import com.velbeno.login.authorization.fragment.AuthStateWrapper;
import com.velbeno.login.authorization.fragment.HalfScreenAuthFragment;

import java.util.Objects;

import app.auth.AuthState;
import callback.ValueConsumer;

public final class HalfScreenAuthInfoSetter implements ValueConsumer { // 半屏授权的信息注入器
    public final HalfScreenAuthFragment fragment;

    @Override
    public final void accept(Object obj) {
        HalfScreenAuthFragment halfScreenAuthFragment = this.fragment;
        AuthState authState = (AuthState) obj;
        int i = HalfScreenAuthFragment.DEFAULT_MODE;
        // Throws NullPointerException when the setter was built with a null fragment. The cast
        // above has already thrown ClassCastException for an argument that is not an AuthState.
        Objects.requireNonNull(halfScreenAuthFragment);
        halfScreenAuthFragment.authStateWrapper = new AuthStateWrapper(authState);
    }

    public HalfScreenAuthInfoSetter(HalfScreenAuthFragment halfScreenAuthFragment) {
        this.fragment = halfScreenAuthFragment;
    }
}
