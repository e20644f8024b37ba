package events;

public class HidePushEvent {
}
