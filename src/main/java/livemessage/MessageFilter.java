package livemessage;

/** Decides which messages of a live session reach its listeners. */
public interface MessageFilter {
}
