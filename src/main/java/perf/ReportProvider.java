package perf;

/**
 * Where the page switch SDK's reports go: the KRN container's custom events.
 */
public final class ReportProvider {
    public void report(String event, Object extraInfo) {
        EventReporter.INSTANCE.report(event, extraInfo);
    }
}
