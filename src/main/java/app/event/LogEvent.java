package app.event;

/** A log event whose content package carries the action type of the logged action. */
public class LogEvent {
    public ContentPackage contentPackage = new ContentPackage();

    public static class ContentPackage {
        public int actionType;
    }
}
