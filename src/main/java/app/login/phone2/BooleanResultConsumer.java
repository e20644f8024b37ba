package app.login.phone2;

import app.rx.Consumer2;

/**
 * BooleanResultConsumer - Simple consumer that receives Boolean result and refreshes the login fragment
 * Implements Consumer2 interface to handle Boolean data
 */
public final class BooleanResultConsumer implements Consumer2<Boolean> {
    public final LoginOptionsFragment mFragment;

    public BooleanResultConsumer(LoginOptionsFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void accept(Boolean result) {
        // The Boolean is ignored; any emission, true or false, only re-checks login button
        // visibility.
        mFragment.updateLoginButtonVisibility();
    }
}
