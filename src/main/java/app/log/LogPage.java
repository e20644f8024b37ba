package app.log;

/**
 * A logged page: the activity it belongs to and the session that owns it.
 */
public class LogPage {
    public int activityHash;
    public LogSession owner;

    public int getActivityHash() {
        return activityHash;
    }
}
