/*
 * An InferenceEventLog that always logs under the EVE_SDK_PERF event key.
 */
package app.eve2;

public final class SdkPerfEventLog extends InferenceEventLog {
    public SdkPerfEventLog() {
        super("EVE_SDK_PERF");
    }
}
