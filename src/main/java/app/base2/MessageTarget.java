package app.base2;

/** Receiver of a message code handed to NoOpHandler. */
public interface MessageTarget {
}
