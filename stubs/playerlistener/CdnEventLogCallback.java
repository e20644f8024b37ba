// Stands in for the Kwai player SDK's CDN event log callback: which scene logs CDN events, and how often.
package playerlistener;

public class CdnEventLogCallback {
    public final int scene;
    public final long intervalMs;
    public final Object reporter;
    public final Object extra;

    public CdnEventLogCallback(int scene, long intervalMs, Object reporter, Object extra) {
        this.scene = scene;
        this.intervalMs = intervalMs;
        this.reporter = reporter;
        this.extra = extra;
    }
}
