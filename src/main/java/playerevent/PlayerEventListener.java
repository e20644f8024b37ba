package playerevent;

public interface PlayerEventListener {
}
