package events;

public class HidePushEvent {
    /** Set when the logout is part of an account switch; source is who asked for it. */
    public boolean switchAccount;
    public String source;
}
