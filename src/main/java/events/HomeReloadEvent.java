package events;

public class HomeReloadEvent {
}
