package general;

/** The callback that a message send step is given along with its conversation. */
public interface GeneralOptions {
}
