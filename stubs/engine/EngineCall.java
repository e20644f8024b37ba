// Stand-in for the Aegon network SDK's engine call helper: a value read from the native engine.
package engine;

public final class EngineCall {
    public interface ValueProvider {
        Object get();
    }
}
