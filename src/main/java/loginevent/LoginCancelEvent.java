package loginevent;

/** Posted on the RxBus when the user closes a login popup without logging in. */
public class LoginCancelEvent {
}
