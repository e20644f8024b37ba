package logpolicy;

/**
 * The handler a Vader client hands its dispatcher's context step, told of the log policy the server asks for.
 */
public interface LogPolicy2 {
}
