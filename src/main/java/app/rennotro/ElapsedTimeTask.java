package app.rennotro;

/**
 * Runs the web page's bridge calls; keeps the calls in flight so answers find their context.
 */
public final class ElapsedTimeTask {
    public final InvokeContextRegistry invokeContextRegistry = new InvokeContextRegistry();
}
