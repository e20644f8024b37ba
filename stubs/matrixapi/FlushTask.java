// Stands in for the Kwai wake-matrix SDK's task that flushes its pending reports.
package matrixapi;

public interface FlushTask {
    void execute();
}
