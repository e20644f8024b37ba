/*
 * Single hook that the delayed report task calls when any bridge names were recorded.
 */
package yoda.bridge;

public interface ReportCallback {
    void report();
}
