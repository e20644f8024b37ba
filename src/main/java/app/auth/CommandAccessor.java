/*
 * Backs the PARAM_COMMAND key through AuthState.command. set casts to String, so a value of
 * another type throws ClassCastException and the field is left unchanged.
 */
package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class CommandAccessor extends Accessor {
    public CommandAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.command;
    }

    @Override
    public void set(Object value) {
        state.command = ((String) value);
    }
}
