package events;

public class InAppEvent {
}
