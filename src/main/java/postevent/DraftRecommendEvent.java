package postevent;

import postbridgeapi.DraftRecommendParams;

/** Posted when a page answers the draft recommendation bubble. */
public class DraftRecommendEvent {
    public final DraftRecommendParams mParams;

    public DraftRecommendEvent(DraftRecommendParams params) {
        mParams = params;
    }
}
