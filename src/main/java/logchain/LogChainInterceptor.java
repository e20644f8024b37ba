package logchain;

/**
 * One step of a log chain, inserted at its head or tail by a LogOption.
 */
public interface LogChainInterceptor {
}
