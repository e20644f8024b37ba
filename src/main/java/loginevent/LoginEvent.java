package loginevent;

/** Posted on the RxBus when a login page closes; loginSuccess tells whether the user logged in. */
public class LoginEvent {
    public boolean loginSuccess;
}
