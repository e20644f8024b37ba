package listeners;

/** A listener for the player layer's own use; a wrapper refuses it. */
public interface InternalListener {
}
