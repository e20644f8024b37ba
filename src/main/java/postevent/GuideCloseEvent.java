package postevent;

/** Posted when a page closes a guide bubble: the guide's id. */
public class GuideCloseEvent {
    public final String mGuideId;

    public GuideCloseEvent(String guideId) {
        mGuideId = guideId;
    }
}
