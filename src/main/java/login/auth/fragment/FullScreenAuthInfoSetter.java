/*
 * Callback that stores the received auth state directly on a FullScreenAuthFragment, replacing any
 * earlier value.
 */
package login.auth.fragment;

import com.velbeno.login.authorization.fragment.FullScreenAuthFragment;

import app.auth.AuthState;
import callback.ValueConsumer;

public final class FullScreenAuthInfoSetter implements ValueConsumer { // 全屏授权信息的设置者
    public final FullScreenAuthFragment fragment;

    @Override
    public final void accept(Object obj) {
        // The cast is unchecked, so any argument that is not an AuthState throws
        // ClassCastException.
        this.fragment.authState = (AuthState) obj;
    }

    public FullScreenAuthInfoSetter(FullScreenAuthFragment fullScreenAuthFragment) {
        this.fragment = fullScreenAuthFragment;
    }
}
