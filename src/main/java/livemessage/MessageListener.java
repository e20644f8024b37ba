package livemessage;

/** Receives the messages of a live session. */
public interface MessageListener {
}
