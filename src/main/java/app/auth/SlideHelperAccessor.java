package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/** Exposes AuthState.protocolHelper under the SLIDE_HELPER name registered by AuthStateProvider. */
public class SlideHelperAccessor extends Accessor {
    public SlideHelperAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.protocolHelper;
    }

    @Override
    public void set(Object value) {
        state.protocolHelper = (lanvovik.SlideViewTracker) value;
    }
}
