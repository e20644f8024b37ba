/*
 * An InferenceEventLog that always logs under the EVE_INFERENCE_ERROR event key.
 */
package app.eve2;

public final class InferenceErrorEventLog extends InferenceEventLog {
    public InferenceErrorEventLog() {
        super("EVE_INFERENCE_ERROR");
    }
}
