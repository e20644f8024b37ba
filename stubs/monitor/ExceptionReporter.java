// Stands in for the Evmero log SDK's exception reporter: the SDK hands its own failures to it.
package monitor;

public interface ExceptionReporter {
    void report(Throwable throwable);
}
