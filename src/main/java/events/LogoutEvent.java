package events;

public class LogoutEvent {
}
