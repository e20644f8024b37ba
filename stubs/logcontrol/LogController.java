// Stands in for the Vader log SDK's log controller: it keeps the log-control rules (JSON) it was last given; with no
// rule engine here, no log is dropped or delayed by them.
package logcontrol;

public class LogController {
    private volatile String config;

    public void applyConfig(String config) {
        this.config = config;
    }

    /** The rules last applied, or null. */
    public String getConfig() {
        return config;
    }
}
