package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/** Exposes AuthState.isHalfScreenShown under the IS_HALF_SCREEN_AUTH_SHOW name registered by AuthStateProvider. */
public class HalfScreenShownAccessor extends Accessor {
    public HalfScreenShownAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.isHalfScreenShown;
    }

    @Override
    public void set(Object value) {
        state.isHalfScreenShown = (Boolean) value;
    }
}
