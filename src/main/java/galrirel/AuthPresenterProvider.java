/*
 * Supplies the AuthState object that callers read as the auth presenter.
 */
package galrirel;

import app.auth.AuthState;

public interface AuthPresenterProvider {
    AuthState getAuthPresenter();
}
