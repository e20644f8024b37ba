package errors;

/** Settings of the script engine's error handler; the host passes a default one. */
public class ErrorHandlerConfig {
}
