// Stands in for the Kanas/Evmero log SDK's listener of its own errors and events.
package eventlog;

public interface LogListener {
    void onError(Throwable throwable);

    void onEvent(String tag, String message);
}
