package event;

public class LoginSuccessEvent {
}
