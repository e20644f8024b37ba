package armodel;

/**
 * The AR activity an AR scan page belongs to, and the link its recognised picture opens.
 */
public class ArInfo {
    public String activityId;
    public String mLink;
}
