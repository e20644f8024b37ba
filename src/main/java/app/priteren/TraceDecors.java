package app.priteren;

/**
 * Decorators that a trace host hands to the traces it obtains.
 */
public final class TraceDecors {

    /** Adds behaviour to a trace. */
    public abstract static class Decorator {
    }
}
